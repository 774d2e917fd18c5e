package com.lanrotra.mwclientandroid.model.docformat.response;

import com.lanrotra.mwclientandroid.model.docformat.response.data.OutputEDIDData;

import java.util.LinkedList;

/**
 * Reply to Func_OUTPUT_EDID_GET: one OutputEDIDData per output, whose entries GetOutputEDIDTask
 * logs.
 */
public class ResponseOutputEDIDModel extends ResponseDataModel<LinkedList<OutputEDIDData>> {
}
