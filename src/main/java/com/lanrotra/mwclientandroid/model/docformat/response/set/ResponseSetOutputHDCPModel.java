package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.google.gson.JsonElement;

/**
 * Reply to Func_OUTPUT_HDCP_SET. SetOutputHDCPTask only logs it, so data is whatever JSON the
 * device sends.
 */
public class ResponseSetOutputHDCPModel extends ResponseDataModel<JsonElement> {
}
