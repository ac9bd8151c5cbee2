/*
 * Every song request goes through getSongs, which does a blocking read of the server path and
 * decodes the body with Gson.
 */
package app.core.data.remote

import app.core.data.model.SongList
import com.google.gson.Gson
import com.vt.musicplayero.PTApplication
import com.vt.musicplayero.R
import java.io.IOException
import java.net.URL

/** Reads song lists as JSON from the music server whose base URL the music_server_url setting gives. */
object SongApi {
    fun getSongs(path: String): SongList = try {
        val url = URL(PTApplication.appContext.getString(R.string.music_server_url) + path)
        // Gson returns null for an empty body, which the fallback turns into an empty list.
        Gson().fromJson(url.readText(), SongList::class.java) ?: SongList()
    } catch (e: IOException) {
        // Offline or server unreachable: no songs.
        SongList()
    }
}
