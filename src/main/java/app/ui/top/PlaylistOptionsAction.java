/*
 * Runs when the playlist chooser asks for a new playlist. It closes the chooser, opens a name
 * dialog built on the fragment's context, and links the dialog's confirmation to a
 * PlaylistNameCallback that later reads this object's handler and song.
 */
package app.ui.top;

import android.content.Context;

import app.core.player.service.data.queue.QueueSong;
import b.a.a.w0.s.PlaylistChooserSheet;
import b.a.a.w0.s.PlaylistNameDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistOptionsAction extends Lambda implements Function0 {

	public final PlaylistChooserSheet chooser;
  public final SongOptionsHandler handler;
  public final QueueSong song;

  public PlaylistOptionsAction(PlaylistChooserSheet playlistChooserSheet, SongOptionsHandler songOptionsHandler, QueueSong queueSong) {
		super(0);
    this.chooser = playlistChooserSheet;
    this.handler = songOptionsHandler;
    this.song = queueSong;
  }

  @Override
  public Object invoke() {
    // Dismissing with state loss allowed avoids an exception if the fragment manager has already
    // saved its state.
    this.chooser.dismissAllowingStateLoss();
    Context context = this.handler.fragment.requireContext();
    PlaylistNameDialog nameDialog = new PlaylistNameDialog(context);
    nameDialog.onNameConfirmed = new PlaylistNameCallback(this);
    nameDialog.show();
    return Unit.INSTANCE;
  }
}
