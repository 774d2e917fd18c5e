package com.lanrotra.mwclientandroid.model.docformat.response.set;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.lanrotra.mwclientandroid.model.docformat.response.data.SetRegionSizeData;

import java.util.LinkedList;

/**
 * Reply to Func_SetRegionSize: a list of SetRegionSizeData that SetRegionSizeTask logs.
 */
public class ResponseSetRegionSizeModel extends ResponseDataModel<LinkedList<SetRegionSizeData>> {
}
