/*
 * Deletes one queue song from the database by id and reloads the queue store. Only after that does
 * it post a QueueSongRemovedEvent for the song.
 */
package app.ui.nowplaying

import app.core.player.service.data.queue.QueueSong
import app.core.player.service.event.QueueSongRemovedEvent
import com.vt.musicplayero.uidisplay.uinowplaying.NowPlayingActivityViewModel
import org.greenrobot.eventbus.EventBus

class RemoveSongCoroutine(private val viewModel: NowPlayingActivityViewModel, private val item: QueueSong) {

    suspend operator fun invoke() {
        viewModel.queueRepository.appDatabase.appDao().deleteQueueSong(item.id)
        viewModel.queueStore.reload()
        EventBus.getDefault().post(QueueSongRemovedEvent(item))
    }
}
