/*
 * Searches the song server with a URL-encoded query and wraps the list in SearchResult; offline
 * gives empty results.
 */
package app.main.core.common.data.search

import app.core.data.model.SongList
import app.core.data.remote.SongApi
import java.net.URLEncoder

class SearchResult(val songs: SongList)

class SongSearchRepository {
    fun search(query: String) = SearchResult(SongApi.getSongs("search?q=" + URLEncoder.encode(query, "UTF-8")))
}
