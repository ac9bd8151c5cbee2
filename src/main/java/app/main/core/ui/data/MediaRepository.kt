/*
 * Carries out song actions the UI triggers, writing queue changes through QueueRepository and
 * played, favourite and playlist rows straight through the DAO.
 */
package app.main.core.ui.data

import app.base.BaseRepository
import app.core.data.model.SongList
import app.core.database.entity.FavoriteSong
import app.core.database.entity.PlayedSong
import app.core.database.entity.Playlist
import app.core.player.service.data.queue.QueueRepository
import app.core.player.service.data.queue.QueueSong
import com.vt.musicplayero.modules.appdatabase.AppDatabase

class MediaRepository(private val appDatabase: AppDatabase, private val queueRepository: QueueRepository) :
    BaseRepository(appDatabase) {

    /** Puts the song at the front of the queue and records it as played. */
    fun playNow(song: QueueSong) {
        // Any queued copy with the same mediaId is dropped first: queue x, s, y with s played
        // becomes s, x, y, renumbered 0 to 2.
        queueRepository.updateQueue(listOf(song) + queueRepository.getQueue().filter { it.mediaId != song.mediaId })
        appDatabase.appDao().insertPlayedSong(PlayedSong(song.mediaId, System.currentTimeMillis()))
    }

    fun addFavorite(song: QueueSong) = appDatabase.appDao().insertFavorite(FavoriteSong(song.mediaId, song.toSong()))

    fun createPlaylist(name: String, song: QueueSong) =
        appDatabase.appDao().insertPlaylist(Playlist(name, SongList().apply { add(song.toSong()) }))
}
