/*
 * Joins the six entity tables into one Room database at schema version 1 and applies the Gson
 * converters to every table and DAO. If any entity changes, the version must go up and a migration
 * must be added, or Room refuses to open an existing database file.
 */
package com.vt.musicplayero.modules.appdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.core.database.entity.CacheEntry;
import app.core.database.entity.FavoriteSong;
import app.core.database.entity.PlayedSong;
import app.core.database.entity.Playlist;
import app.core.player.service.data.queue.QueueSong;
import core.music.app.storage.db.entity.ThemeEntity;

@Database(entities = {CacheEntry.class, ThemeEntity.class, QueueSong.class, PlayedSong.class, FavoriteSong.class, Playlist.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AppDao appDao();
}
