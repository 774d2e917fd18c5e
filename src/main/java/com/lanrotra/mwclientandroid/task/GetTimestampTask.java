/*
 * Copies the device's time settings from a get-timestamp response into the shared time model in
 * ShareData. perform reads the Status field straight from the JSON, without mapping the whole
 * response. Only for a positive status with a real data object does it map data to
 * GetTimestampData. It then writes the client-based flag, time server, timestamp, zone ID and zone
 * name one by one, and logs the stored values.
 */
package com.lanrotra.mwclientandroid.task;

import com.lanrotra.mwclientandroid.model.docformat.response.data.GetTimestampData;
import com.lanrotra.mwclientandroid.util.ShareData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

public class GetTimestampTask {

    public static final String TAG = GetTimestampTask.class.getSimpleName();

    private JsonObject command;

    public GetTimestampTask(JsonObject command) {
        this.command = command;
    }

    public void perform() {
        Logger.d(TAG + " : perform \n" + command);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();


        // Status may arrive as a JSON string or a number. toString on a string element keeps its
        // quotes, so they are stripped first, e.g. "\"1\"" becomes 1. A missing Status field or
        // non-numeric text throws here.
        int status = Integer.valueOf(command.get("Status").toString().replace("\"", ""));
        // A zero or negative status leaves the time model untouched.
        if (status > 0) {
            Logger.d("GetTimestampTask....  status > 0 ");
            // Both a missing key and an explicit JSON null are rejected, so fromJson always
            // receives a real element.
            if (command.get("data") != null && !command.get("data").isJsonNull()) {
                GetTimestampData models = gson.fromJson(command.get("data"), GetTimestampData.class);
                // The flag is written in both branches, so a previous client-based value is always
                // overwritten by the reported one.
                if (models.isClientBased()) {
                    ShareData.getDeviceModel().getTimeModels().setClientbased(true);
                } else {
                    ShareData.getDeviceModel().getTimeModels().setClientbased(false);
                }
                ShareData.getDeviceModel().getTimeModels().setTimeserver(models.getTimeServer());
                ShareData.getDeviceModel().getTimeModels().setTimestamp(models.getTimestamp());
                ShareData.getDeviceModel().getTimeModels().setTimezoneID(models.getTimeZoneID());
                ShareData.getDeviceModel().getTimeModels().setTimezoneName(models.getTimeZoneName());


                // The log reads the values back from the shared model, so it shows what was
                // actually stored.
                Logger.d("GetTimestampTask....  " + ShareData.getDeviceModel().getTimeModels().isClientbased() + " , "
                        + ShareData.getDeviceModel().getTimeModels().getTimeserver() + " , "
                        + ShareData.getDeviceModel().getTimeModels().getTimestamp() + " , "
                        + ShareData.getDeviceModel().getTimeModels().getTimezoneID() + " , "
                        + ShareData.getDeviceModel().getTimeModels().getTimezoneName());
            }
        }
    }
}
