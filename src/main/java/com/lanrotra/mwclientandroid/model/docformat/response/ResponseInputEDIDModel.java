package com.lanrotra.mwclientandroid.model.docformat.response;

import com.google.gson.JsonElement;

/**
 * Reply to Func_INPUT_EDID_SET. SetInputEDIDTask only logs it, so data is whatever JSON the device
 * sends.
 */
public class ResponseInputEDIDModel extends ResponseDataModel<JsonElement> {
}
