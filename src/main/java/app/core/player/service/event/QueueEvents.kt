/*
 * Events for one or several removed queue songs and for a moved song.
 */
package app.core.player.service.event

import app.core.player.service.data.queue.QueueSong

class QueueSongRemovedEvent(val song: QueueSong)

class QueueSongsRemovedEvent(val songs: List<QueueSong>)

class QueueSongMovedEvent(val fromPosition: Int, val toPosition: Int)
