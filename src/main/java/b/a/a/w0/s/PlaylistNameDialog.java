/*
 * An AlertDialog with one single-line text field and an OK button.
 */
package b.a.a.w0.s;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.vt.musicplayero.R;

import kotlin.jvm.functions.Function1;

/**
 * Asks for a playlist name; OK passes the entered text to onNameConfirmed.
 */
public final class PlaylistNameDialog extends AlertDialog
{
	/**
	 * Null means OK just closes the dialog.
	 */
	public Function1 onNameConfirmed;

	public PlaylistNameDialog(Context context)
	{
		super(context);
		// Final so the click listener can read its text when OK is tapped.
		final EditText nameInput = new EditText(context);
		nameInput.setHint(R.string.playlist_name);
		nameInput.setSingleLine(true);
		setTitle(R.string.new_playlist);
		setView(nameInput);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				if (onNameConfirmed != null)
				{
					// The text is passed as typed, possibly empty and untrimmed.
					onNameConfirmed.invoke(nameInput.getText().toString());
				}
			}
		});
	}
}
