/*
 * Builds the related-song list for one media item and posts it to the view model's recommendation
 * LiveData. When refresh is false it only posts an empty success list. Otherwise it rebuilds the
 * view model's shared recommendSongs list, leaving out songs already played.
 */
package app.ui.nowplaying

import app.core.resource.Resource
import com.vt.musicplayero.uidisplay.uinowplaying.NowPlayingActivityViewModel

class RecommendSongCoroutine {
    private val viewModel: NowPlayingActivityViewModel
    private val refresh: Boolean
    private val mediaId: String

    constructor(viewModel: NowPlayingActivityViewModel, refresh: Boolean, mediaId: String) {
        this.viewModel = viewModel
        this.refresh = refresh
        this.mediaId = mediaId
    }

    suspend operator fun invoke() {
        if (!refresh) {
            viewModel.recommendLiveData
                .postValue(Resource.success(ArrayList()))
        } else {
            // The list is cleared first because songs are appended to it below, so results from an
            // earlier call would otherwise remain.
            viewModel.recommendSongs.clear()

            // Related songs are fetched and stored only when none are saved for this media
            val songs = viewModel.queueRepository.let { repository ->
                repository.getRecommendSongs(mediaId)
                    ?: viewModel.youtubeParser.getRelateSong(mediaId).also {
                        repository.saveRecommendSongs(mediaId, it)
                    }
            }

            val playedSongIds = viewModel.queueRepository.appDatabase.appDao().getPlayedSongs()
                .map { it.mediaId }

            // Order is kept: if five related songs come back and two were played, the other three
            // are added in their original order.
            songs.forEach { song ->
                if (song.mediaId !in playedSongIds) {
                    viewModel.recommendSongs.add(song)
                }
            }

            // The posted value is the view model's own list object, not a copy.
            viewModel.recommendLiveData.postValue(Resource.success(viewModel.recommendSongs))
        }
    }
}
