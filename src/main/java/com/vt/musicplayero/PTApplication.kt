/*
 * Starts the app. onCreate records the application object and its context in companion fields,
 * then starts Koin with appModule. Every repository, the Room database and the view models are
 * resolved from that one graph. Each single entry is built on first request and then shared for
 * the whole process. Each viewModel entry gives its owner a view model of its own.
 */
package com.vt.musicplayero

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.core.data.parser.YoutubeParser
import app.core.data.trending.TrendingExtractor
import app.core.player.service.data.queue.QueueRepository
import app.core.player.service.data.queue.QueueStore
import app.main.core.common.media.service.connection.MusicServiceConnection
import app.main.core.ui.data.MediaRepository
import app.ui.top.TopRepository
import com.vt.musicplayero.modules.appdatabase.AppDatabase
import com.vt.musicplayero.uidisplay.uimain.top.TopViewModel
import com.vt.musicplayero.uidisplay.uinowplaying.NowPlayingActivityViewModel
import com.vt.musicplayero.uidisplay.uisplash.SplashViewModel
import com.vt.musicplayero.uidisplay.uisuggestion.SearchViewModel
import core.music.app.common.repository.ThemeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class PTApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before startKoin. Both fields are lateinit, so reading them before onCreate runs
        // throws UninitializedPropertyAccessException.
        instance = this
        appContext = applicationContext
        startKoin {
            androidContext(this@PTApplication)
            modules(appModule)
        }
    }

    companion object {
        lateinit var appContext: Context
        lateinit var instance: PTApplication

        val appModule = module {
            // The database is built without allowMainThreadQueries, so Room rejects any query made
            // on the main thread.
            single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "music.db").build() }
            single { TrendingExtractor() }
            single { YoutubeParser() }
            single { TopRepository(get(), get()) }
            single { ThemeRepository(get()) }
            single { QueueRepository(get()) }
            single { QueueStore(get()) }
            single { MediaRepository(get(), get()) }
            single { MusicServiceConnection() }
            viewModel { SplashViewModel(get()) }
            viewModel { TopViewModel(get(), get(), get()) }
            viewModel { SearchViewModel(get(), get()) }
            // The five get() calls resolve by constructor parameter type: MediaRepository,
            // MusicServiceConnection, QueueRepository, YoutubeParser and QueueStore, each of them
            // the shared single above.
            viewModel { NowPlayingActivityViewModel(get(), get(), get(), get(), get()) }
        }
    }
}
