/*
 * Holds the state of the top chart screen. songsLiveData carries the chart as a Resource. The song
 * actions either edit that list in memory or hand the work to MediaRepository on an IO coroutine
 * without waiting for it.
 */
package com.vt.musicplayero.uidisplay.uimain.top

import androidx.lifecycle.MutableLiveData
import app.core.data.model.SongList
import app.core.player.service.data.queue.QueueSong
import app.core.resource.Resource
import app.main.core.common.media.service.connection.MusicServiceConnection
import app.main.core.ui.data.MediaRepository
import app.ui.top.TopRepository
import com.vt.musicplayero.uidisplay.BasePlayerViewModel
import core.util.coroutine.helper.CoroutineHelper

class TopViewModel(
    mediaRepository: MediaRepository,
    musicServiceConnection: MusicServiceConnection,
    @JvmField val topRepository: TopRepository,
) : BasePlayerViewModel(mediaRepository, musicServiceConnection) {

    @JvmField
    val songsLiveData = MutableLiveData<Resource<SongList>>()

    /** True from the start of a chart load until it ends. */
    @JvmField
    var loadStarted = false

    /** Takes the song out of the shown list. */
    fun removeSong(song: QueueSong) {
        // There is nothing to remove when no chart has loaded or when the last Resource carries no
        // data.
        val songs = songsLiveData.value?.data ?: return
        // Builds a new SongList without every entry that has this mediaId, so duplicates go too,
        // and posts it as success, replacing any loading or error state.
        songsLiveData.postValue(Resource.success(SongList().apply { addAll(songs.filter { it.mediaId != song.mediaId }) }))
    }

    fun favoriteSong(song: QueueSong) {
        CoroutineHelper.launch { mediaRepository.addFavorite(song) }
    }

    fun addToNewPlaylist(song: QueueSong, name: String) {
        CoroutineHelper.launch { mediaRepository.createPlaylist(name, song) }
    }
}
