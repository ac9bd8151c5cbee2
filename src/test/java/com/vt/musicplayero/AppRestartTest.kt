/*
 * Checks that state written before a restart survives it: a cached song list, the dark theme and a
 * played-song row are stored, Koin is torn down, the application's onCreate runs again, and each
 * value is read back through the same singletons and the database.
 */
package com.vt.musicplayero

import app.core.cache.SearchCacheManager
import app.core.data.model.Song
import app.core.data.model.SongList
import app.core.database.entity.PlayedSong
import app.main.core.common.settings.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin

class AppRestartTest : AppTest() {
    @Test
    fun aRestartedAppFindsTheStoreAndTheDatabaseAsItLeftThem() {
        SearchCacheManager.getInstance().put("KEY_MUSIC_TOP", SongList().apply { add(Song("song03", "t", "a", "", 1)) })
        ThemeManager.instance.setTheme(ThemeManager.Theme.DARK)
        io { db.appDao().insertPlayedSong(PlayedSong("song07", 1)) }
        // Koin is stopped before onCreate so the restart builds its graph anew, and db on the last
        // line comes from that new graph.
        stopKoin()
        app.onCreate()
        assertEquals(ThemeManager.Theme.DARK, ThemeManager.instance.getCurrentTheme())
        assertEquals("song03", SearchCacheManager.getInstance().get("KEY_MUSIC_TOP", SongList::class.java, SongList())[0].mediaId)
        assertEquals(listOf("song07"), io { db.appDao().getPlayedSongs().map { it.mediaId } })
    }
}
