/*
 * Loads the trending chart for the top screen. It first posts a loading state, then fetches the
 * chart through the repository. A non-empty chart has up to 10 songs cached under a top key and up
 * to 8 songs posted, followed by a show-more marker song. An empty chart posts an empty success
 * list.
 */
package app.ui.top

import app.core.cache.SearchCacheManager
import app.core.data.model.Song
import app.core.data.model.SongList
import app.core.resource.Resource
import com.vt.musicplayero.uidisplay.uimain.top.TopViewModel
import kotlin.math.min

class LoadAllSongsCoroutine {
    private val viewModel: TopViewModel

    constructor(viewModel: TopViewModel) {
        this.viewModel = viewModel
    }

    suspend operator fun invoke() {
        viewModel.songsLiveData.postValue(Resource.loading())

        val allSongs = viewModel.topRepository.getTrendingList()
        var list = SongList()

        if (allSongs.isNotEmpty()) {
            // The first 10 songs are stored under the top key
            SearchCacheManager.getInstance().put("KEY_MUSIC_TOP", SongList().apply {
                addAll(allSongs.subList(0, min(10, allSongs.size)))
            })


            list.addAll(allSongs.subList(0, min(8, allSongs.size)))
            // The marker is added only when songs exist, so with 3 trending songs the posted list
            // holds 4 items.
            list.add(Song("ID_SHOW_MORE_SONG", "", "", "", -1L))
        }
        viewModel.songsLiveData.postValue(Resource.success(list))
        // loadStarted is reset only after the result has been posted.
        viewModel.loadStarted = false
    }
}
