/*
 * A zero-argument lambda holding the fragment, dialog and song for one deletion; when called, it
 * ends the wait and then removes the song.
 */
package b.a.a.a.a.n;

import app.core.player.service.data.queue.QueueSong;
import app.ui.top.TopFragment;
import b.a.a.w0.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the ad before a deletion succeeds: closes the loading dialog and removes the song.
 */
public final class SongDeleteSuccessCallback extends Lambda implements Function0
{
	public final TopFragment fragment;
	public final LoadingDialog dialog;
	public final QueueSong song;

	public SongDeleteSuccessCallback(TopFragment fragment, LoadingDialog dialog, QueueSong song)
	{
		super(0);
		this.fragment = fragment;
		this.dialog = dialog;
		this.song = song;
	}

	@Override
	public Object invoke()
	{
		if (dialog.isShowing())
		{
			dialog.dismiss();
		}
		// Goes through the fragment's view model, so the fragment must still reach it when the
		// callback runs.
		fragment.getViewModel().removeSong(song);
		return Unit.INSTANCE;
	}
}
