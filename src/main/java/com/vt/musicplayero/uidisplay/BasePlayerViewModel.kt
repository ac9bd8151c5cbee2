/*
 * Base class for the player screens. playSong hands the song to MediaRepository on an IO coroutine
 * and posts it as now playing only after playNow returns, so if playNow throws, nothing is posted.
 */
package com.vt.musicplayero.uidisplay

import androidx.lifecycle.ViewModel
import app.core.player.service.data.queue.QueueSong
import app.main.core.common.media.service.connection.MusicServiceConnection
import app.main.core.ui.data.MediaRepository
import core.util.coroutine.helper.CoroutineHelper

open class BasePlayerViewModel(
    protected val mediaRepository: MediaRepository,
    private val musicServiceConnection: MusicServiceConnection,
) : ViewModel() {

    fun playSong(song: QueueSong) {
        CoroutineHelper.launch {
            mediaRepository.playNow(song)
            // Uses postValue rather than setValue because this code runs on an IO thread.
            musicServiceConnection.nowPlaying.postValue(song)
        }
    }
}
