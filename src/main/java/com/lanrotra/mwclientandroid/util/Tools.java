/*
 * Holds two shared Gson instances that write null fields as JSON null; pringGson also indents its
 * output.
 */
package com.lanrotra.mwclientandroid.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Tools {
    public static Gson pringGson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    public static Gson gson = new GsonBuilder().serializeNulls().create();
}
