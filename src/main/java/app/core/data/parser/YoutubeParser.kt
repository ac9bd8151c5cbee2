/*
 * Fetches songs related to a media id from the server's related path, with the id URL-encoded.
 */
package app.core.data.parser

import app.core.data.model.SongList
import app.core.data.remote.SongApi
import java.net.URLEncoder

/** Songs related to a media id. */
class YoutubeParser {
    fun getRelateSong(mediaId: String): SongList = SongApi.getSongs("related?id=" + URLEncoder.encode(mediaId, "UTF-8"))
}
