package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionPriorityData;

import java.util.LinkedList;

/**
 * Reply to Func_REGION_PRIORITY_GET: a list of GetRegionPriorityData that GetRegionPriorityTask
 * logs.
 */
public class ResponseGetRegionPriorityModel extends ResponseDataModel<LinkedList<GetRegionPriorityData>> {
}
