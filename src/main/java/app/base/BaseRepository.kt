/*
 * Common supertype for repositories, built from the app's AppDatabase.
 */
package app.base

import com.vt.musicplayero.modules.appdatabase.AppDatabase

abstract class BaseRepository(appDatabase: AppDatabase)
