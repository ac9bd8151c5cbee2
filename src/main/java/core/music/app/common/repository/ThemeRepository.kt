/*
 * Writes theme rows through the DAO; a row with an existing id is replaced, so seeding the same
 * themes twice leaves no duplicates.
 */
package core.music.app.common.repository

import app.base.BaseRepository
import com.vt.musicplayero.modules.appdatabase.AppDatabase
import core.music.app.storage.db.entity.ThemeEntity

class ThemeRepository(private val appDatabase: AppDatabase) : BaseRepository(appDatabase) {
    fun insertThemes(themes: List<ThemeEntity>) = appDatabase.appDao().insertThemes(themes)
}
