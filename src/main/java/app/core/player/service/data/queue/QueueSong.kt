/*
 * A queue row carries a full copy of a Song's fields plus a generated id and its place in the
 * queue; toSong drops both.
 */
package app.core.player.service.data.queue

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.core.data.model.Song

/** A song in the play queue, kept in the order of [position]. */
@Entity(tableName = "queue")
data class QueueSong(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val mediaId: String,
    val title: String,
    val artist: String,
    val thumbnail: String,
    val duration: Long,
    val position: Int,
) {
    fun toSong() = Song(mediaId, title, artist, thumbnail, duration)
}
