/*
 * Room entities for four tables, each keyed by a string: cached song lists with a save time, play
 * times, favourites and named playlists.
 */
package app.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.core.data.model.Song
import app.core.data.model.SongList

@Entity(tableName = "cache")
data class CacheEntry(@PrimaryKey val key: String, val songs: SongList, val timestamp: Long)

@Entity(tableName = "played_songs")
data class PlayedSong(@PrimaryKey val mediaId: String, val playedAt: Long)

@Entity(tableName = "favorites")
data class FavoriteSong(@PrimaryKey val mediaId: String, val song: Song)

@Entity(tableName = "playlists")
data class Playlist(@PrimaryKey val name: String, val songs: SongList)
