/*
 * Handles the name confirmed in the new-playlist dialog by going through the action and its
 * handler to the fragment's view model, then calling addToNewPlaylist with the action's song and
 * that name.
 */
package app.ui.top;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistNameCallback extends Lambda implements Function1 {

	public final PlaylistOptionsAction action;

	public PlaylistNameCallback(PlaylistOptionsAction playlistOptionsAction) 
	{
		super(1);
		this.action = playlistOptionsAction;
	}

	@Override
	public Object invoke(Object obj) 
	{
		// The argument is cast without a check, so the dialog must pass a String.
		String name = (String) obj;
		action.handler.fragment.getViewModel().addToNewPlaylist(action.song, name);
		return Unit.INSTANCE;
	}
}
