/*
 * Stores the play queue and per-song recommendation lists through the app DAO; recommendations are
 * cached under the key RECOMMEND_ plus the media id.
 */
package app.core.player.service.data.queue

import app.base.BaseRepository
import app.core.data.model.SongList
import app.core.database.entity.CacheEntry
import com.vt.musicplayero.modules.appdatabase.AppDatabase

class QueueRepository(val appDatabase: AppDatabase) : BaseRepository(appDatabase) {

    fun getQueue(): List<QueueSong> = appDatabase.appDao().getQueue()

    /** Saves the queue in the order given. */
    fun updateQueue(items: List<QueueSong>) {
        // Position becomes the list index: songs with positions 5 and 2, passed in that order, are
        // saved as 0 and 1.
        appDatabase.appDao().replaceQueue(items.mapIndexed { index, song -> song.copy(position = index) })
    }

    fun getRecommendSongs(mediaId: String): SongList? = appDatabase.appDao().getCache(RECOMMEND + mediaId)?.songs

    fun saveRecommendSongs(mediaId: String, songs: SongList) {
        appDatabase.appDao().insertCache(CacheEntry(RECOMMEND + mediaId, songs, System.currentTimeMillis()))
    }

    private companion object {
        const val RECOMMEND = "RECOMMEND_"
    }
}
