/*
 * Seeds thirteen default theme rows through the repository when the cached init flag is still
 * false, then stores the flag and posts true to initState so observers learn that setup is done.
 */
package com.vt.musicplayero.uidisplay.uisplash

import androidx.lifecycle.ViewModel

import core.music.app.common.livedata.StateLiveData
import core.music.app.common.repository.ThemeRepository
import app.core.cache.SearchCacheManager
import core.music.app.storage.db.entity.ThemeEntity
import core.util.coroutine.helper.CoroutineHelper

class SplashViewModel(mRepository: ThemeRepository): ViewModel() {
    val repository: ThemeRepository
    @JvmField var initState: StateLiveData<Boolean> = StateLiveData()

    init {
        repository = mRepository
        // Called only after repository is assigned, because the launched coroutine reads it.
        initData()
    }

    private fun initData(){
        CoroutineHelper.launch {
            // Seed the default themes only once, on the first launch
            val initTheme = SearchCacheManager.getInstance().get("KEY_INIT_THEME",Boolean::class.java,false)
            if (!initTheme){
                val allThemes: MutableList<ThemeEntity> = arrayListOf()
                // The range 0..12 is inclusive, giving ids 1 to 13; indexes 8 to 12, five themes,
                // are marked recommended.
                for (i in 0..12) {
                    allThemes.add(ThemeEntity(i+1,true,"theme_$i","",15,0.6F,isRecommendType = i > 7))
                }
                repository.insertThemes(allThemes)
            }
            SearchCacheManager.getInstance().put("KEY_INIT_THEME",true)
            initState.postValue(true)
        }
    }
}
