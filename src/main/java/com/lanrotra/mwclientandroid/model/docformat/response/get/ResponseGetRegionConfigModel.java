package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.GetRegionConfigData;

import java.util.LinkedList;

/**
 * Reply to Func_GetRegionConfig: a list of GetRegionConfigData that GetRegionConfigTask logs.
 */
public class ResponseGetRegionConfigModel extends ResponseDataModel<LinkedList<GetRegionConfigData>> {
}
