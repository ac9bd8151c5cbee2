/*
 * Deletes a batch of queue songs from the database one at a time by id. It then reloads the queue
 * store and posts a single QueueSongsRemovedEvent carrying the whole list. An empty list still
 * triggers the reload and the event.
 */
package app.ui.nowplaying

import app.core.player.service.data.queue.QueueSong
import app.core.player.service.event.QueueSongsRemovedEvent
import com.vt.musicplayero.uidisplay.uinowplaying.NowPlayingActivityViewModel
import org.greenrobot.eventbus.EventBus

class RemoveItemsCoroutine {
    private val viewModel: NowPlayingActivityViewModel
    private val songs: List<QueueSong>

    constructor(viewModel: NowPlayingActivityViewModel, songs: List<QueueSong>) {
        this.viewModel = viewModel
        this.songs = songs
    }

    suspend operator fun invoke() {
        for (song in songs) {
            viewModel.queueRepository.appDatabase.appDao().deleteQueueSong(song.id)
        }
        viewModel.queueStore.reload()
        EventBus.getDefault().post(QueueSongsRemovedEvent(songs))
    }
}
