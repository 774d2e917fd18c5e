package com.lanrotra.mwclientandroid.model.docformat.response;

import com.lanrotra.mwclientandroid.model.docformat.response.data.RegionSourceData;

import java.util.LinkedList;

/**
 * Reply to Func_REGION_SOURCE_SWITCH: a list of RegionSourceData that SwitchRegionSourceTask logs.
 */
public class ResponseRegionSourceModel extends ResponseDataModel<LinkedList<RegionSourceData>> {
}
