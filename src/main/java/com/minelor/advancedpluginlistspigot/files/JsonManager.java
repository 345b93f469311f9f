/*
 * Reads a JSON model of type T from a file once, during construction. When the file is missing, it
 * takes the subclass defaults and writes them there as UTF-8 JSON, so later starts read them back.
 * get() then returns that one model.
 */
package com.minelor.advancedpluginlistspigot.files;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class JsonManager<T extends JsonModel> {

    private final T model;

    public JsonManager(Path file, Gson gson, Class<T> type) {
        try {
            if(Files.exists(file)) {
                this.model = gson.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), type);
            } else {
                // Called from this constructor, so it runs before any field of the subclass is
                // set.
                this.model = this.getDefaults();
                Files.write(file, gson.toJson(this.model).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected abstract T getDefaults();

    public T get() {
        return this.model;
    }

}
