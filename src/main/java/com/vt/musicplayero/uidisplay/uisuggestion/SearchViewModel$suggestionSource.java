/*
 * Builds the suggestion repository for SearchViewModel's lazy field. The shared INSTANCE creates a
 * new SuggestionRepository on each invoke, and the lazy keeps the first one.
 */
package com.vt.musicplayero.uidisplay.uisuggestion;

import app.main.core.common.data.suggestion.SuggestionRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModel$suggestionSource extends Lambda<SuggestionRepository> implements Function0<SuggestionRepository> {
    /**
     * A single stateless instance serves every SearchViewModel.
     */
    public static final SearchViewModel$suggestionSource INSTANCE = new SearchViewModel$suggestionSource();
    
    @Override
    public SuggestionRepository invoke() {
        return new SuggestionRepository();
    }

    public SearchViewModel$suggestionSource() {
        super(0);
    }
}
