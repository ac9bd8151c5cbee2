/*
 * A dialog fragment built by newInstance for one song, showing a title and one positive button
 * that fires onNewPlaylistRequested.
 */
package b.a.a.w0.s;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.player.service.data.queue.QueueSong;

import com.vt.musicplayero.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Playlist chooser for one song. Its only choice so far is a new playlist, reported through
 * onNewPlaylistRequested.
 */
public final class PlaylistChooserSheet extends DialogFragment
{
	public static final Companion Companion = new Companion(null);

	/**
	 * Set directly by newInstance rather than through arguments, so a sheet the system recreates
	 * has no song.
	 */
	public QueueSong song;
	/**
	 * Set by the caller after newInstance and read when the button is tapped.
	 */
	public Function0 onNewPlaylistRequested;

	public static final class Companion
	{
		public Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
		}

		public final PlaylistChooserSheet newInstance(QueueSong song)
		{
			PlaylistChooserSheet sheet = new PlaylistChooserSheet();
			sheet.song = song;
			return sheet;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		return new AlertDialog.Builder(requireContext())
			.setTitle(R.string.add_to_playlist)
			.setPositiveButton(R.string.new_playlist, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// With no callback the tap only closes the dialog, which AlertDialog does on
					// any button press.
					if (onNewPlaylistRequested != null)
					{
						onNewPlaylistRequested.invoke();
					}
				}
			})
			.create();
	}
}
