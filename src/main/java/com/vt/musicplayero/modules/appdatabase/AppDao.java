/*
 * Declares every query the app runs on its Room database; Room generates the implementation and
 * AppDatabase.appDao() hands it out. Every insert replaces a row whose primary key already exists,
 * so writing the same key twice updates the row instead of failing.
 */
package com.vt.musicplayero.modules.appdatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import app.core.database.entity.CacheEntry;
import app.core.database.entity.FavoriteSong;
import app.core.database.entity.PlayedSong;
import app.core.database.entity.Playlist;
import app.core.player.service.data.queue.QueueSong;
import core.music.app.storage.db.entity.ThemeEntity;

@Dao
public abstract class AppDao {
    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM cache WHERE `key` = :key")
    public abstract CacheEntry getCache(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCache(CacheEntry entry);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertThemes(List<ThemeEntity> themes);

    /**
     * Sorted by ascending position, so the stored position decides the order, not the order of
     * insertion.
     */
    @Query("SELECT * FROM queue ORDER BY position")
    public abstract List<QueueSong> getQueue();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertQueue(List<QueueSong> songs);

    @Query("DELETE FROM queue")
    public abstract void clearQueue();

    /**
     * The delete and the insert run in one transaction, so no reader sees the emptied queue in
     * between, and a failed insert rolls the delete back; an empty list leaves the queue empty.
     */
    @Transaction
    public void replaceQueue(List<QueueSong> songs) {
        clearQueue();
        insertQueue(songs);
    }

    @Query("DELETE FROM queue WHERE id = :id")
    public abstract void deleteQueueSong(long id);

    @Query("SELECT * FROM played_songs")
    public abstract List<PlayedSong> getPlayedSongs();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPlayedSong(PlayedSong song);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFavorite(FavoriteSong song);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPlaylist(Playlist playlist);
}
