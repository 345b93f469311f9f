/*
 * A JSON model holding one map from message keys to texts; getMessages returns that map itself, so
 * a change made through it is seen by every holder.
 */
package com.minelor.advancedpluginlistspigot.files.messages;

import com.minelor.advancedpluginlistspigot.files.JsonModel;

import java.util.HashMap;

public class MessagesFile extends JsonModel {

    private final HashMap<String, String> messages;

    public MessagesFile(HashMap<String, String> messages) {
        this.messages = messages;
    }

    public HashMap<String, String> getMessages() {
        return this.messages;
    }

}
