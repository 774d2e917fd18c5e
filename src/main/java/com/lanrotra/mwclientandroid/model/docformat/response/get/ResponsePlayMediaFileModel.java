package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.google.gson.JsonElement;

/**
 * Reply to Action_Media_Player_Play. PlayMediaFileTask only logs its data, whatever JSON the device
 * sends.
 */
public class ResponsePlayMediaFileModel extends ResponseDataModel<JsonElement> {
}
