/*
 * Fetches the trending song list from the server's trending path.
 */
package app.core.data.trending

import app.core.data.model.SongList
import app.core.data.remote.SongApi

class TrendingExtractor {
    fun extract(): SongList = SongApi.getSongs("trending")
}
