package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionEnableData;

import java.util.LinkedList;

/**
 * Reply to Func_REGION_ENABLE_GET: a list of GetRegionEnableData that GetRegionEnableTask logs.
 */
public class ResponseGetRegionEnableModel extends ResponseDataModel<LinkedList<GetRegionEnableData>> {
}
