/*
 * A track's id and display data; SongList gives Gson a concrete list class.
 */
package app.core.data.model

data class Song(val mediaId: String, val title: String, val artist: String, val thumbnail: String, val duration: Long)

class SongList : ArrayList<Song>()
