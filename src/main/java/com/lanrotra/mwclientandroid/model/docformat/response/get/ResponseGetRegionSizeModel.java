package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionSizeData;

import java.util.LinkedList;

/**
 * Reply to Func_GetRegionSize: a list of GetRegionSizeData that GetRegionSizeTask logs.
 */
public class ResponseGetRegionSizeModel extends ResponseDataModel<LinkedList<GetRegionSizeData>> {
}
