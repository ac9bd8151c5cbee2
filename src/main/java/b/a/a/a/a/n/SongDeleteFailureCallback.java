/*
 * A zero-argument lambda holding the fragment, dialog and song for one deletion; when called, it
 * ends the wait and reports the failure.
 */
package b.a.a.a.a.n;

import android.content.Context;
import android.widget.Toast;

import app.core.player.service.data.queue.QueueSong;
import app.ui.top.TopFragment;
import b.a.a.w0.LoadingDialog;

import com.vt.musicplayero.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the ad before a deletion fails: closes the loading dialog and tells the user the song
 * was not deleted.
 */
public final class SongDeleteFailureCallback extends Lambda implements Function0
{
	public final TopFragment fragment;
	public final LoadingDialog dialog;
	public final QueueSong song;

	public SongDeleteFailureCallback(TopFragment fragment, LoadingDialog dialog, QueueSong song)
	{
		// Arity 0 matches Function0.
		super(0);
		this.fragment = fragment;
		this.dialog = dialog;
		this.song = song;
	}

	@Override
	public Object invoke()
	{
		// Dismissal is skipped when the dialog is already closed.
		if (dialog.isShowing())
		{
			dialog.dismiss();
		}
		// The fragment may have been detached while the ad was showing.
		Context context = fragment.getContext();
		if (context != null)
		{
			// No context means no message, so the failure then goes unreported.
			Toast.makeText(context, R.string.delete_failed, Toast.LENGTH_SHORT).show();
		}
		return Unit.INSTANCE;
	}
}
