/*
 * Backs the now playing screen, where queueLiveData and recommendLiveData feed the views. Each
 * queue or recommendation action launches an IO coroutine, builds a helper object from this view
 * model and calls its invoke operator at once. refreshQueue works differently: it reads the queue
 * on the calling thread and only posts the result.
 */
package com.vt.musicplayero.uidisplay.uinowplaying

import androidx.lifecycle.MutableLiveData
import app.core.data.model.Song
import app.core.data.parser.YoutubeParser
import app.core.player.service.data.queue.QueueRepository
import app.core.player.service.data.queue.QueueSong
import app.core.player.service.data.queue.QueueStore
import app.core.resource.Resource
import app.main.core.common.media.service.connection.MusicServiceConnection
import app.main.core.ui.data.MediaRepository
import app.ui.nowplaying.RecommendSongCoroutine
import app.ui.nowplaying.RemoveItemsCoroutine
import app.ui.nowplaying.RemoveSongCoroutine
import app.ui.nowplaying.SwapPositionCoroutine
import com.vt.musicplayero.uidisplay.BasePlayerViewModel
import core.util.coroutine.helper.CoroutineHelper

class NowPlayingActivityViewModel(
    mediaRepository: MediaRepository,
    musicServiceConnection: MusicServiceConnection,
    val queueRepository: QueueRepository,
    val youtubeParser: YoutubeParser,
    val queueStore: QueueStore,
) : BasePlayerViewModel(mediaRepository, musicServiceConnection) {

    val recommendLiveData = MutableLiveData<Resource<List<Song>>>()
    val recommendSongs = ArrayList<Song>()
    val queueLiveData = MutableLiveData<List<QueueSong>>()

    /**
     * postValue lets this run from a background thread, but the read itself happens on whatever
     * thread the caller uses.
     */
    fun refreshQueue() = queueLiveData.postValue(queueRepository.getQueue())

    fun loadRecommendSongs(refresh: Boolean, mediaId: String) {
        // refresh and mediaId go straight to the helper; this method adds only the IO dispatch.
        CoroutineHelper.launch { RecommendSongCoroutine(this@NowPlayingActivityViewModel, refresh, mediaId)() }
    }

    fun removeSong(item: QueueSong) {
        CoroutineHelper.launch { RemoveSongCoroutine(this@NowPlayingActivityViewModel, item)() }
    }

    fun removeSongs(songs: List<QueueSong>) {
        CoroutineHelper.launch { RemoveItemsCoroutine(this@NowPlayingActivityViewModel, songs)() }
    }

    fun swapPosition(items: ArrayList<QueueSong>, fromPosition: Int, toPosition: Int) {
        CoroutineHelper.launch { SwapPositionCoroutine(this@NowPlayingActivityViewModel, items, fromPosition, toPosition)() }
    }
}
