package com.lanrotra.mwclientandroid.model.docformat.response;

import com.google.gson.JsonElement;

/**
 * Reply to Func_SYSTEM_TEMPERATURE_GET, read for its status and UUID when it is an acknowledgement
 * (status "0"). The reading itself is parsed by SystemTemperatureModel.
 */
public class ResponseSystemTemperatureModel extends ResponseDataModel<JsonElement> {
}
