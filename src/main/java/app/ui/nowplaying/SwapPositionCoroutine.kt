/*
 * Writes the given items list through the repository as the queue, then refreshes the view model's
 * queue and reloads the queue store. fromPosition and toPosition play no part in the write and
 * only travel in the QueueSongMovedEvent.
 */
package app.ui.nowplaying

import app.core.player.service.data.queue.QueueSong
import app.core.player.service.event.QueueSongMovedEvent
import com.vt.musicplayero.uidisplay.uinowplaying.NowPlayingActivityViewModel
import org.greenrobot.eventbus.EventBus

class SwapPositionCoroutine(
    private val viewModel: NowPlayingActivityViewModel, private val items: ArrayList<QueueSong>,
    private val fromPosition: Int,
    private val toPosition: Int,
) {

    suspend operator fun invoke() {
        viewModel.queueRepository.updateQueue(items)
        viewModel.refreshQueue()
        viewModel.queueStore.reload()
        EventBus.getDefault().post(QueueSongMovedEvent(fromPosition, toPosition))
    }
}
