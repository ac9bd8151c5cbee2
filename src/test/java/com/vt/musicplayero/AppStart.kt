/*
 * Follows the app's start screen by screen. The package manager's launch intent names the first
 * activity, and each activity is started from its intent's class name. The clock is pushed forward
 * until that screen either starts another activity or shows songs, and the started intent then
 * becomes the next screen's. The last screen's song list is rendered row by row through its
 * adapter and printed as numbered titles.
 */
package com.vt.musicplayero

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import b.a.a.a.SongAdapter
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start as Android does it, with Robolectric as the host: launches the manifest's launcher
 * activity, lets the splash run its course and prints the screen that is up and the songs it lists.
 * Run it with `mvn test -Dtest=AppStart` (the normal test run leaves it out).
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: AppCompatActivity
        do {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
            activity = startActivity(type, intent)
            println("Screen up: ${type.simpleName}")
            // The app's clock runs on in steps of 100 ms until the screen moves on or lists songs.
            for (step in 1..300) {
                // Stops stepping once an activity start is queued or the list's SongAdapter has
                // rows. A missing list or another adapter type counts as zero rows, because the
                // elvis applies before the comparison.
                if (shadowOf(activity).peekNextStartedActivity() != null || (activity.findViewById<RecyclerView>(R.id.rcv_songs)?.adapter as? SongAdapter)?.itemCount ?: 0 > 0) break
                Thread.sleep(10)
                // Each step gives background threads 10 ms of real time, then moves the main
                // looper's clock 100 ms and runs what falls due. The 300 steps cap one screen at
                // 30 s of app time and about 3 s of sleep.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            // nextStartedActivity removes the intent it returns. When nothing was started, the
            // loop ends and the current screen is the last one.
            intent = shadowOf(activity).nextStartedActivity ?: break
        } while (true)
        // The last screen must hold rcv_songs, or this throws.
        val list = activity.findViewById<RecyclerView>(R.id.rcv_songs)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        for (position in 0 until adapter.itemCount) {
            // Each row's view is made and bound by hand, so every position is printed, even those
            // a real layout would leave off screen.
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            val artist = row.findViewById<TextView>(R.id.tv_artist)!!
            // Visibility 0 is View.VISIBLE, so the artist is appended only when its view is shown.
            println("  ${position + 1}. ${row.findViewById<TextView>(R.id.tv_title)!!.text}" + if (artist.visibility == 0) " - ${artist.text}" else "")
        }
    }
}
