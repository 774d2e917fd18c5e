package com.lanrotra.mwclientandroid.model.docformat.response.get;

import com.lanrotra.mwclientandroid.model.docformat.response.ResponseDataModel;
import com.google.gson.JsonElement;

/**
 * Direct reply to Action_NEXT_PREVIOUS_INDEX_SET or Action_SetPlaylist, read for its command,
 * status and UUID. Its data, if any, is not looked at.
 */
public class ResponseGetNextPreviousIndexModel extends ResponseDataModel<JsonElement> {
}
