/*
 * Holds the currently playing queue song as observable LiveData, empty until a value is posted.
 */
package app.main.core.common.media.service.connection

import androidx.lifecycle.MutableLiveData
import app.core.player.service.data.queue.QueueSong

/** The player's side of the app: what is playing now. */
class MusicServiceConnection {
    val nowPlaying = MutableLiveData<QueueSong>()
}
