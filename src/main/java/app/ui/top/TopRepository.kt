/*
 * Returns the trending chart from a fresh database cache entry if there is one. Otherwise it
 * extracts a new chart and caches it, then falls back to any stale cached songs, then to an empty
 * list.
 */
package app.ui.top

import app.base.BaseRepository
import app.core.data.model.SongList
import app.core.data.trending.TrendingExtractor
import app.core.database.entity.CacheEntry
import com.vt.musicplayero.modules.appdatabase.AppDatabase
import kotlin.math.abs

class TopRepository(
    private val appDatabase: AppDatabase,
    private val trendingExtractor: TrendingExtractor
) : BaseRepository(appDatabase) {

    suspend fun getTrendingList(): SongList {
        // An entry with no songs is treated as absent.
        val cacheEntry = appDatabase.appDao().getCache("TOPCHART")?.takeIf { it.songs.isNotEmpty() }

        // A cached chart is reused for 30 minutes
        if (cacheEntry != null && abs(System.currentTimeMillis() - cacheEntry.timestamp) < 1800000) {
            cacheEntry.songs?.let {
                return it
            }
        }

        // An empty extraction is not cached, and the older cached songs are returned instead when
        // present.
        return trendingExtractor.extract().takeIf { it.isNotEmpty() }?.apply {
            if (isNotEmpty()) {
                appDatabase.appDao().insertCache(CacheEntry("TOPCHART", this, System.currentTimeMillis()))
            }
        } ?: cacheEntry?.songs ?: SongList()
    }

}
