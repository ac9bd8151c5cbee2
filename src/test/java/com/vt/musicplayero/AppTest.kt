/*
 * Base for the Robolectric tests. The music server is started before each test; after it, every
 * activity begun through startActivity is closed and Koin is stopped. The app and its database are
 * looked up afresh on each access. waitUntil drives the main looper while polling a condition, and
 * io and count run database work on the IO dispatcher, blocking until it ends.
 */
package com.vt.musicplayero

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.vt.musicplayero.modules.appdatabase.AppDatabase
import musicserver.MusicServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.Duration

/** Runs each test in the app as Android starts it, with the stand-in music server up. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: PTApplication get() = RuntimeEnvironment.getApplication() as PTApplication
    /**
     * Read from Koin's global context on every access, so after a restart it gives the new graph's
     * database; with Koin stopped it throws.
     */
    val db: AppDatabase get() = GlobalContext.get().get()

    @Before
    fun startServer() = MusicServer.start()

    private val activities = ArrayList<ActivityController<*>>()

    /** Starts an activity as Android does; it is destroyed after the test. */
    fun <T : Activity> startActivity(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { activities.add(it) }.setup().get()

    @After
    fun stopApp() {
        activities.forEach { it.close() }
        // Stopped after the activities close, leaving the global context empty so the next test's
        // application can start Koin again.
        stopKoin()
    }

    /** Runs the main looper (and the clock by [millis]) until [done] holds, for at most 5 s of real time. */
    fun waitUntil(millis: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // The clock moves by millis once, up front, and the loop below never advances it. A
        // condition that waits on later timers needs a large enough millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        while (!done()) {
            // check throws IllegalStateException with "timed out" once 5000 ms of wall time have
            // passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // The sleep gives background threads, such as those running io blocks, time to post
            // their results; idle then runs the tasks due at the current clock.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs [block] off the main thread, as the app's database calls run. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun count(table: String, where: String = "1", vararg args: Any) = io {
        // table and where are pasted into the SQL, while args bind to its ? marks, and the default
        // where of 1 counts every row. For example, count(t, "a = ?", 5) runs SELECT COUNT(*) FROM
        // t WHERE a = ? with 5 bound.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where", args).use { it.moveToFirst(); it.getInt(0) }
    }
}
