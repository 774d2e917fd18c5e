package com.lanrotra.mwclientandroid.model.docformat.response;

import com.lanrotra.mwclientandroid.model.docformat.response.data.SystemVoltageData;

import java.util.LinkedList;

/**
 * Reply to Func_SYSTEM_VOLTAGE_GET: a list of SystemVoltageData that GetSystemVoltageTask logs.
 */
public class ResponseSystemVoltageModel extends ResponseDataModel<LinkedList<SystemVoltageData>> {
}
