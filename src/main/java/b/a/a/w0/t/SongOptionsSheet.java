/*
 * Built by newInstance with a song and a from tag; the caller then sets listener, and each list
 * tap is routed by its index to one listener method.
 */
package b.a.a.w0.t;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.player.service.data.queue.QueueSong;

import com.vt.musicplayero.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Options for one song: add to playlist, favourite, remove and delete, each reported to
 * the listener with the song.
 */
public final class SongOptionsSheet extends DialogFragment
{
	public static final Companion Companion = new Companion(null);

	/**
	 * Plain fields: a sheet recreated by the system has no song and no listener.
	 */
	public QueueSong song;
	public String from;
	public SongOptionsListener listener;

	public static final class Companion
	{
		public Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
		}

		public final SongOptionsSheet newInstance(QueueSong song, String from)
		{
			SongOptionsSheet sheet = new SongOptionsSheet();
			sheet.song = song;
			sheet.from = from;
			return sheet;
		}
	}

	/**
	 * Callbacks from the sheet, each given the song it was opened for.
	 */
	public interface SongOptionsListener
	{
		void onSongPlayed(QueueSong song);

		void onSongRemoved(QueueSong song);

		void onSongRemoveRequested(QueueSong song);

		void onSongSkipped(QueueSong song);

		void onSongLongPressed(QueueSong song);

		void onAddToPlaylist(QueueSong song);

		void onSongFavorited(QueueSong song);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Order matters: the switch below maps indices 0 to 3 onto these rows, so reordering here
		// means reordering the cases too.
		String[] items = {
			getString(R.string.add_to_playlist),
			getString(R.string.favorite),
			getString(R.string.remove),
			getString(R.string.delete)
		};
		return new AlertDialog.Builder(requireContext())
			.setTitle(song != null ? song.getTitle() : null)
			.setItems(items, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Without a listener or a song, a tap just closes the dialog.
					if (listener == null || song == null)
					{
						return;
					}
					switch (which)
					{
						case 0:
							listener.onAddToPlaylist(song);
							break;
						case 1:
							listener.onSongFavorited(song);
							break;
						case 2:
							listener.onSongRemoved(song);
							break;
						// Example: Delete is index 3 and calls onSongRemoveRequested, while
						// Remove, index 2, calls onSongRemoved.
						case 3:
							listener.onSongRemoveRequested(song);
							break;
					}
				}
			})
			.create();
	}
}
