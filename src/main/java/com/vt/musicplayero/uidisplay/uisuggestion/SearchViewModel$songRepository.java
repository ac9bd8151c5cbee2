/*
 * Builds the song search repository for SearchViewModel's lazy field. The shared INSTANCE creates
 * a new SongSearchRepository on each invoke, and the lazy keeps the first one.
 */
package com.vt.musicplayero.uidisplay.uisuggestion;

import app.main.core.common.data.search.SongSearchRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModel$songRepository extends Lambda<SongSearchRepository> implements Function0<SongSearchRepository> {
    /**
     * A single stateless instance serves every SearchViewModel.
     */
    public static final SearchViewModel$songRepository INSTANCE = new SearchViewModel$songRepository();
    
    @Override
    public SongSearchRepository invoke() {
        return new SongSearchRepository();
    }

    public SearchViewModel$songRepository() {
        super(0);
    }
}
