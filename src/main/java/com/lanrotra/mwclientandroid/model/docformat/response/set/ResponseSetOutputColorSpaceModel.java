package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.google.gson.JsonElement;

/**
 * Reply to Func_OUTPUT_COLOR_SPACE_SET. SetOutputColorSpaceTask only logs it, so data is whatever
 * JSON the device sends.
 */
public class ResponseSetOutputColorSpaceModel extends ResponseDataModel<JsonElement> {
}
