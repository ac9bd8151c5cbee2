/*
 * Holds the search screen's state as observable streams: suggestions, search results and media
 * items, each wrapped in Resource. applySuggestionToSearch launches a coroutine through
 * CoroutineHelper. That coroutine posts a loading state to searchResult, asks the lazily created
 * SongSearchRepository for results, and posts them as a success. The repositories come from
 * lazies, so each is created only on its first use. Player behaviour and the media repository come
 * from BasePlayerViewModel.
 */
package com.vt.musicplayero.uidisplay.uisuggestion;

import androidx.lifecycle.LiveData;

import app.main.core.common.data.search.SearchResult;
import app.main.core.common.data.search.SongSearchRepository;
import app.main.core.common.media.service.browse.item.MediaListItem;
import app.main.core.common.media.service.connection.MusicServiceConnection;
import app.main.core.common.model.suggestion.Suggestion;
import app.core.resource.Resource;
import app.main.core.ui.base.EventLiveData;
import app.main.core.ui.base.SafeMutableLiveData;
import app.main.core.ui.data.MediaRepository;

import core.util.coroutine.helper.CoroutineHelper;

import com.vt.musicplayero.uidisplay.BasePlayerViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SearchViewModel extends BasePlayerViewModel {
    
    public final Lazy suggestionSource;
    /**
     * The repository is built on the first search and reused for every later query.
     */
    public final Lazy songRepository = LazyKt.lazy(SearchViewModel$songRepository.INSTANCE);
    public final EventLiveData<Resource<List<Suggestion>>> suggestions = new EventLiveData<>();
    public final EventLiveData<Resource<SearchResult>> searchResult = new EventLiveData<>();
    public final SafeMutableLiveData<Resource<MediaListItem>> mutableItems = new SafeMutableLiveData<>();
    /**
     * The same object as mutableItems, exposed through the read-only LiveData type so observers
     * cannot set values.
     */
    public final LiveData<Resource<MediaListItem>> items = mutableItems;

    public SearchViewModel(MediaRepository mRepository,
            MusicServiceConnection mMusicServiceConnection) {
        super(mRepository, mMusicServiceConnection);
        suggestionSource = LazyKt.lazy(SearchViewModel$suggestionSource.INSTANCE);
    }

    public final void applySuggestionToSearch(String query) {
        // Posts a loading state, then the search result for the query
        @DebugMetadata(c = "com.vt.musicplayero.uidisplay.uisuggestion.SearchViewModel$applySuggestionToSearch$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
        final class ApplySuggestionToSearch extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                // invoke builds a fresh task bound to the given completion and runs its body
                // directly, returning Unit.
                ApplySuggestionToSearch task = new ApplySuggestionToSearch((Continuation) completion);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the resumed result carries a failure, before anything is posted.
                ResultKt.throwOnFailure(result);
                EventLiveData<Resource<SearchResult>> searchResult = SearchViewModel.this.searchResult;
                Resource.Companion companion = Resource.Companion;
                searchResult.postValue(companion.loading(null));
                // The search runs inside the coroutine body. If it throws, the success is never
                // posted and observers are left with the loading state.
                SearchResult found = ((SongSearchRepository) SearchViewModel.this.songRepository.getValue()).search(query);
                // The same Resource.Companion builds the success state, wrapping whatever search
                // returned, including null.
                SearchViewModel.this.searchResult.postValue(companion.success(found));
                return Unit.INSTANCE;
            }

            ApplySuggestionToSearch(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // The incoming value is ignored, and each start gets its own task instance.
                return (Continuation<Unit>) (Continuation) new ApplySuggestionToSearch(completion);
            }
        }
        // The task is started with a null completion, and CoroutineHelper supplies the scope and
        // dispatcher.
        CoroutineHelper.INSTANCE.launch(new ApplySuggestionToSearch(null));
    }

}
