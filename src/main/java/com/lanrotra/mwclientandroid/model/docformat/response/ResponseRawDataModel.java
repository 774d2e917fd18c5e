package com.lanrotra.mwclientandroid.model.docformat.response;

import com.lanrotra.mwclientandroid.model.docformat.response.data.RawDataData;

import java.util.LinkedList;

/**
 * Reply to Func_RawData: a list of RawDataData that SetRawDataTask logs line by line.
 */
public class ResponseRawDataModel extends ResponseDataModel<LinkedList<RawDataData>> {
}
