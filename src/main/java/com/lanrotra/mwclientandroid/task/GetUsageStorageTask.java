/*
 * Records the internal storage's total and usable space from a storage-usage response into the
 * shared system model in ShareData. perform strips quotes from Status, parses it as an integer,
 * and for a positive status maps the data element to GetUsageStorageData. It then walks the
 * storage list.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetUsageStorageData;
import com.lanrotra.mwclientandroid.model.docformat.response.data.StorageInfo;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetUsageStorageTask {

    public static final String TAG = GetUsageStorageTask.class.getSimpleName();

    private JsonObject command;

    public GetUsageStorageTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform \n" + command);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();


        // A quoted status such as "\"1\"" and a bare number 1 both parse to 1. Non-numeric text
        // throws.
        int status = Integer.valueOf(command.get("Status").toString().replace("\"", ""));
        if (status > 0) {
            Logger.d(TAG + "....  status > 0 ");
            // Only a missing key is rejected here. An explicit JSON null makes Gson return null,
            // which the check below catches.
            if (command.get("data") != null) {
                GetUsageStorageData model = gson.fromJson(command.get("data"), GetUsageStorageData.class);
                if (model != null && model.getStorageList()!=null) {
                    for (StorageInfo models : model.getStorageList()) {
                        // Only entries typed exactly "internal" update the model. If several
                        // internal entries appear, each overwrites the totals, so the last one
                        // wins.
                        if (models.getStorageType().equals("internal")) {
                            ShareData.getDeviceModel().getSystemModels().setTotal(models.getTotalSpace());
                            ShareData.getDeviceModel().getSystemModels().setAvailable(models.getUsableSpace());
                            Logger.d(TAG + "....  Total = " + ShareData.getDeviceModel().getSystemModels().getTotal() +
                                    " ,  Available = " + ShareData.getDeviceModel().getSystemModels().getAvailable());
                        }
                    }
                }
            }
        }
    }
}
