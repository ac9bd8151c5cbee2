/*
 * Robolectric tests for the top chart screen, run against the local MusicServer. Each test opens
 * MainActivity as the splash would and waits for the chart's first load to end. It then checks the
 * rows, the error panel, retry, the thirty-minute chart cache, playback, the show-more screen and
 * the song options sheet. Helpers reach the views through the fragment's getters and the Room
 * tables through count and io. Rows are scrolled into view before use so that their holders exist.
 */
package app.ui.top

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ads.RewardPrefs
import app.core.cache.SearchCacheManager
import app.core.data.model.Song
import app.core.data.model.SongList
import app.core.database.entity.CacheEntry
import app.core.resource.Resource
import app.main.core.common.media.service.connection.MusicServiceConnection
import b.a.a.a.SongAdapter
import b.a.a.t0.FragmentTopBinding
import b.a.a.w0.s.PlaylistChooserSheet
import b.a.a.w0.t.SongOptionsSheet
import com.vt.musicplayero.AppTest
import com.vt.musicplayero.R
import com.vt.musicplayero.uidisplay.uimain.MainActivity
import com.vt.musicplayero.uidisplay.uitrending.TrendingActivity
import kotlinx.coroutines.runBlocking
import musicserver.MusicServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TopFragmentTest : AppTest() {
    private lateinit var activity: MainActivity

    /** Opens the main screen as the splash does and waits for its first load to end. */
    private fun open(items: Int = 9): TopFragment {
        activity = startActivity(MainActivity::class.java)
        val fragment = activity.supportFragmentManager.fragments[0] as TopFragment
        // Done when loadStarted is false again and the adapter holds the expected number of rows;
        // 9 is eight songs plus the show-more row.
        waitUntil { !fragment.getViewModel().loadStarted && fragment.getAdapter().itemCount == items }
        return fragment
    }

    private val TopFragment.binding get() = getMViewBinding() as FragmentTopBinding

    private fun TopFragment.titles() = getViewModel().songsLiveData.value!!.data!!.map { it.mediaId }

    private fun TopFragment.row(position: Int): View {
        // RecyclerView binds only visible rows, so the row is scrolled into view and its holder
        // awaited before use.
        getRecyclerView().scrollToPosition(position)
        waitUntil { getRecyclerView().findViewHolderForAdapterPosition(position) != null }
        return getRecyclerView().findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun chartShowsEightTrendingSongsAndShowMoreAndKeepsTheTopTen() {
        val fragment = open()
        // %02d pads the index, giving song01 to song08, followed by the show-more entry.
        assertEquals((1..8).map { "song%02d".format(it) } + "ID_SHOW_MORE_SONG", fragment.titles())
        assertSame(fragment.getAdapter(), fragment.getRecyclerView().adapter)
        // The full list of ten songs is stored even though the chart shows only eight, and one
        // TOPCHART row lands in the cache table.
        assertEquals(10, SearchCacheManager.getInstance().get("KEY_MUSIC_TOP", SongList::class.java, SongList()).size)
        assertEquals(1, count("cache", "`key` = ?", "TOPCHART"))
    }

    @Test
    fun aRecreatedViewDropsTheOldObserverAndShowsTheChartAgain() {
        val fragment = open()
        // Detaching destroys the fragment's view, so its observer must be gone; attaching builds
        // the view again, and it must show the nine rows.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(fragment.getViewModel().songsLiveData.hasObservers())
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(9, fragment.getAdapter().itemCount)
    }

    @Test
    fun emptyChartShowsTheEmptyTextAndRetryLoadsOnlyOnceTheLastLoadEnded() {
        // With the server down, the first load ends with no rows and shows the empty-chart text.
        MusicServer.stop()
        val fragment = open(0)
        assertEquals(View.VISIBLE, fragment.binding.lnError.visibility)
        assertEquals(app.getString(R.string.empty_top_music), fragment.binding.tvError.text)
        MusicServer.start()
        // A retry tap while loadStarted is true must do nothing, so no rows appear after 100 ms.
        fragment.getViewModel().loadStarted = true
        fragment.binding.tvRetry.performClick()
        waitUntil(100) { true }
        assertEquals(0, fragment.getAdapter().itemCount)
        fragment.getViewModel().loadStarted = false
        fragment.binding.tvRetry.performClick()
        waitUntil { fragment.getAdapter().itemCount == 9 }
        // A loading state puts a different adapter on the list and hides the error panel.
        fragment.getViewModel().songsLiveData.value = Resource.loading()
        assertNotSame(fragment.getAdapter(), fragment.getRecyclerView().adapter)
        assertEquals(View.GONE, fragment.binding.lnError.visibility)
    }

    @Test
    fun offlineOrNullChartShowsTheDisconnectTextAndKeepsTheRows() {
        val fragment = open()
        // With no active network and a success holding null, the rows stay and the disconnect text
        // shows.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        fragment.getViewModel().songsLiveData.value = Resource.success(null)
        assertEquals(9, fragment.getAdapter().itemCount)
        assertEquals(View.VISIBLE, fragment.binding.lnError.visibility)
        assertEquals(app.getString(R.string.internet_disconnect), fragment.binding.tvError.text)
    }

    @Test
    fun cachedChartIsReusedForThirtyMinutesThenFetchedAgain() {
        val repository: TopRepository = GlobalContext.get().get()
        val cached = SongList().apply { add(Song("cached", "t", "a", "", 1)) }
        // Writes a TOPCHART row stamped ageMinutes ago; 29 minutes is now minus 1,740,000 ms.
        fun save(ageMinutes: Long) = io { db.appDao().insertCache(CacheEntry("TOPCHART", cached, System.currentTimeMillis() - ageMinutes * 60000)) }
        fun load() = io { runBlocking { repository.getTrendingList() } }.map { it.mediaId }
        save(29)
        // At 29 minutes old the entry is inside the thirty-minute window, so the single cached
        // song comes back.
        assertEquals(listOf("cached"), load())
        save(31)
        // At 31 minutes the chart is fetched again, which gives the server's 12 songs.
        assertEquals(12, load().size)
        save(31)
        MusicServer.stop()
        // The entry is stale, but the fetch fails because the server is stopped, so the old cached
        // list is returned.
        assertEquals(listOf("cached"), load())
    }

    @Test
    fun tappingASongPlaysItAndShowMoreOpensTheStoredTopSongs() {
        val fragment = open()
        // Row 1 is song02. Playing it must post it as now playing, make it the whole queue and log
        // one played_songs row.
        fragment.row(1).performClick()
        val connection: MusicServiceConnection = GlobalContext.get().get()
        waitUntil { connection.nowPlaying.value != null }
        assertEquals("song02", connection.nowPlaying.value!!.mediaId)
        assertEquals(listOf("song02"), io { db.appDao().getQueue().map { it.mediaId } })
        assertEquals(1, count("played_songs", "mediaId = ?", "song02"))

        // Row 8 is the show-more entry, which starts TrendingActivity; the activity is then
        // launched with that intent and must list the ten stored songs.
        fragment.row(8).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TrendingActivity::class.java.name, intent.component!!.className)
        val trending = startActivity(TrendingActivity::class.java, intent)
        // TrendingActivity sets its RecyclerView as the content view, so the list is the first
        // child of the content root.
        val list = trending.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        assertEquals(10, (list.adapter as SongAdapter).itemCount)
    }

    private fun TopFragment.options(position: Int): SongOptionsSheet {
        row(position).findViewById<View>(R.id.tv_options)!!.performClick()
        // The sheet is shown under the tag Option in the fragment's child fragment manager.
        waitUntil { childFragmentManager.findFragmentByTag("Option") != null }
        return childFragmentManager.findFragmentByTag("Option") as SongOptionsSheet
    }

    @Test
    fun optionsFavouriteAndAddToANewPlaylist() {
        val fragment = open()
        val sheet = fragment.options(0)
        // The sheet's listener is called directly rather than through its buttons.
        sheet.listener.onSongFavorited(sheet.song)
        waitUntil { count("favorites", "mediaId = ?", "song01") == 1 }
        sheet.listener.onAddToPlaylist(sheet.song)
        // Waits for the playlist chooser, then asks it for a new playlist, which opens the name
        // dialog.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("ChoosePlaylist") != null }
        (fragment.childFragmentManager.findFragmentByTag("ChoosePlaylist") as PlaylistChooserSheet).onNewPlaylistRequested.invoke()
        // Fills the first EditText found in the dialog and confirms with the positive button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.editText()!!.setText("Road trip")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { count("playlists", "name = ?", "Road trip") == 1 }
    }

    /**
     * Depth-first search for the first EditText under this view, returning null if there is none.
     */
    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).editText() } }

    @Test
    fun optionsRemoveAndDeleteAfterARewardedAdOrTellWhyNot() {
        val fragment = open()
        var sheet = fragment.options(0)
        // onSongRemoved drops the first row, and onSongRemoveRequested then drops the new first
        // row, leaving song03 and song04 on top with no dialog showing.
        sheet.listener.onSongRemoved(sheet.song)
        waitUntil { fragment.getAdapter().itemCount == 8 }
        sheet = fragment.options(0)
        sheet.listener.onSongRemoveRequested(sheet.song)
        waitUntil { fragment.getAdapter().itemCount == 7 }
        assertEquals(listOf("song03", "song04"), fragment.titles().take(2))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // With the reward cooldown at 0, the next delete request must fail with the delete_failed
        // toast and leave all seven rows in place.
        RewardPrefs.instance.setRewardCooldown(0)
        sheet = fragment.options(0)
        sheet.listener.onSongRemoveRequested(sheet.song)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.delete_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(7, fragment.getAdapter().itemCount)
    }
}
