/*
 * Tests the now-playing and search view models against the music server and the database.
 * Recommendations are loaded, saved and read back; the queue is written through the repository and
 * then changed through the model; and search results are awaited. The queue tests register this
 * class on the default EventBus so the three @Subscribe methods collect each queue event into
 * events. waitUntil polls that list or a LiveData value while the main looper runs.
 */
package com.vt.musicplayero.uidisplay

import app.core.data.model.Song
import app.core.data.model.SongList
import app.core.database.entity.PlayedSong
import app.core.player.service.data.queue.QueueSong
import app.core.player.service.event.QueueSongMovedEvent
import app.core.player.service.event.QueueSongRemovedEvent
import app.core.player.service.event.QueueSongsRemovedEvent
import app.core.resource.Status
import com.vt.musicplayero.AppTest
import com.vt.musicplayero.uidisplay.uinowplaying.NowPlayingActivityViewModel
import com.vt.musicplayero.uidisplay.uisuggestion.SearchViewModel
import musicserver.MusicServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class NowPlayingAndSearchTest : AppTest() {
    private val model: NowPlayingActivityViewModel get() = GlobalContext.get().get()
    /**
     * Filled only between register and unregister. waitUntil watches its size to know that a queue
     * change has finished.
     */
    private val events = ArrayList<Any>()

    @Subscribe fun on(event: QueueSongRemovedEvent) = events.add(event)
    @Subscribe fun on(event: QueueSongsRemovedEvent) = events.add(event)
    @Subscribe fun on(event: QueueSongMovedEvent) = events.add(event)

    private fun recommended(refresh: Boolean, mediaId: String): List<String> {
        // model is looked up in Koin on each read; this copy makes the load, the wait and the read
        // all go to one object.
        val model = model
        model.loadRecommendSongs(refresh, mediaId)
        waitUntil { model.recommendLiveData.value != null }
        return model.recommendLiveData.value!!.data!!.map { it.mediaId }
    }

    @Test
    fun recommendationsComeFromTheServerAreSavedAndLeaveOutPlayedSongs() {
        io { db.appDao().insertPlayedSong(PlayedSong("song02", 1)) }
        val songs = recommended(true, "song01")
        // The played song02 is absent from the ten posted ids, song03 to song12, while the list
        // saved for song01 holds 11 songs, one more than was posted.
        assertEquals((3..12).map { "song%02d".format(it) }, songs)
        assertEquals(11, io { model.queueRepository.getRecommendSongs("song01") }!!.size)
    }

    @Test
    fun savedRecommendationsAreUsedWithoutTheServerAndNoRefreshPostsNothing() {
        io { model.queueRepository.saveRecommendSongs("song05", SongList().apply { add(Song("saved", "t", "a", "", 1)) }) }
        MusicServer.stop()
        // With the server stopped, getting "saved" back shows that the stored list for song05 was
        // used.
        assertEquals(listOf("saved"), recommended(true, "song05"))
        assertEquals(emptyList<String>(), recommended(false, "song05"))
    }

    private fun queue(vararg ids: String): List<QueueSong> = io {
        // Each id becomes a QueueSong with 0 first and the id twice. The queue is read back so the
        // tests act on the songs as the repository returns them.
        model.queueRepository.updateQueue(ids.map { QueueSong(0, it, it, "", "", 1, 0) })
        model.queueRepository.getQueue()
    }

    private fun queueIds() = io { model.queueRepository.getQueue().map { it.mediaId } }

    @Test
    fun removingSongsDeletesRowsReloadsTheStoreAndPostsOneEvent() {
        EventBus.getDefault().register(this)
        val songs = queue("a", "b", "c", "d")
        model.removeSong(songs[0])
        // One event per call. After a is removed from a, b, c, d, the store holds b, c, d;
        // removing b and c next leaves only d, both in the table and in the store.
        waitUntil { events.size == 1 }
        assertEquals(listOf("b", "c", "d"), model.queueStore.songs.map { it.mediaId })
        model.removeSongs(songs.subList(1, 3))
        waitUntil { events.size == 2 }
        assertEquals(listOf("d"), queueIds())
        assertEquals(listOf("d"), model.queueStore.songs.map { it.mediaId })
        // The second removal posted a single QueueSongsRemovedEvent holding both songs, not one
        // event per song.
        assertEquals(2, (events[1] as QueueSongsRemovedEvent).songs.size)
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun movingASongSavesTheOrderAndPostsTheMove() {
        EventBus.getDefault().register(this)
        val model = model
        val songs = queue("a", "b", "c")
        // The model gets the list already in its new order, b, c, a, with a moving from index 0 to
        // 2. The table, queueLiveData and queueStore must all show that order, and the event
        // carries 2 as toPosition.
        model.swapPosition(arrayListOf(songs[1], songs[2], songs[0]), 0, 2)
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf("b", "c", "a"), queueIds())
        assertEquals(listOf("b", "c", "a"), model.queueLiveData.value!!.map { it.mediaId })
        assertEquals(listOf("b", "c", "a"), model.queueStore.songs.map { it.mediaId })
        assertEquals(2, (events[0] as QueueSongMovedEvent).toPosition)
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun searchPostsTheServersMatches() {
        val model: SearchViewModel = GlobalContext.get().get()
        model.applySuggestionToSearch("lena")
        waitUntil { model.searchResult.value?.status == Status.SUCCESS }
        // The server's matches for "lena", in the order the model posts them.
        assertEquals(listOf("song01", "song03", "song11"), model.searchResult.value!!.data!!.songs.map { it.mediaId })
    }
}
