/*
 * Lets Room keep Song and SongList fields in a single text column by passing them through one
 * shared Gson instance in both directions.
 */
package com.vt.musicplayero.modules.appdatabase;

import androidx.room.TypeConverter;

import app.core.data.model.Song;
import app.core.data.model.SongList;

import com.google.gson.Gson;

/** Stores songs as JSON text. */
public final class Converters {
    private static final Gson GSON = new Gson();

    /**
     * Gson writes a null argument as the text null, and fromJson turns that text back into null.
     */
    @TypeConverter
    public static String fromSongList(SongList songs) {
        return GSON.toJson(songs);
    }

    @TypeConverter
    public static SongList toSongList(String json) {
        return GSON.fromJson(json, SongList.class);
    }

    @TypeConverter
    public static String fromSong(Song song) {
        return GSON.toJson(song);
    }

    @TypeConverter
    public static Song toSong(String json) {
        return GSON.fromJson(json, Song.class);
    }
}
