/*
 * Reacts to choices made in a song options sheet opened by TopFragment, passing removal and
 * favoriting to the fragment's view model. A delete request waits for runWhenReady, then shows a
 * loading dialog and an ad, and both ad callbacks receive the fragment, the dialog and the song.
 * Adding to a playlist replaces the options sheet with a playlist chooser. Play, skip and
 * long-press events do nothing.
 */
package app.ui.top;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import b.a.a.a.a.n.SongDeleteFailureCallback;
import b.a.a.a.a.n.SongDeleteSuccessCallback;
import app.ads.AdManager;
import app.core.player.service.data.queue.QueueSong;
import b.a.a.w0.LoadingDialog;
import b.a.a.w0.s.PlaylistChooserSheet;
import b.a.a.w0.t.SongOptionsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongOptionsHandler implements SongOptionsSheet.SongOptionsListener
{
	public final SongOptionsSheet sheet;
	public final TopFragment fragment;

	public SongOptionsHandler(SongOptionsSheet sheet, TopFragment fragment)
	{
		this.sheet = sheet;
		this.fragment = fragment;
	}

	@Override
	public void onSongPlayed(QueueSong song)
	{
	}

	@Override
	public void onSongRemoved(QueueSong song)
	{
		fragment.getViewModel().removeSong(song);
	}

	@Override
	public void onSongRemoveRequested(final QueueSong song)
	{
		// A local class lets invoke read the captured song and the outer handler's fragment
		// whenever runWhenReady finally runs it.
		final class DeleteSongAction extends Lambda implements Function0
		{
			DeleteSongAction()
			{
				super(0);
			}

			@Override
			public Object invoke()
			{
				TopFragment topFragment = SongOptionsHandler.this.fragment;
				Context context = topFragment.requireContext();
				LoadingDialog loadingDialog = new LoadingDialog(context);
				loadingDialog.show();
				AdManager adManager = AdManager.Companion.getInstance();
				FragmentActivity activity = topFragment.requireActivity();
				// Both callbacks get the same loading dialog and song, and AdManager.showAd
				// decides which of them runs.
				adManager.showAd(activity, new SongDeleteFailureCallback(topFragment, loadingDialog, song), new SongDeleteSuccessCallback(topFragment, loadingDialog, song));
				return Unit.INSTANCE;
			}
		}
		fragment.runWhenReady(new DeleteSongAction());
	}

	@Override
	public void onSongSkipped(QueueSong song)
	{
	}

	@Override
	public void onSongLongPressed(QueueSong song)
	{
	}

	@Override
	public void onAddToPlaylist(QueueSong song)
	{
		final PlaylistChooserSheet chooser = PlaylistChooserSheet.Companion.newInstance(song);
		// The chooser's action keeps this handler, so the new-playlist flow can still reach the
		// fragment after the options sheet below is dismissed.
		chooser.onNewPlaylistRequested = new PlaylistOptionsAction(chooser, this, song);
		chooser.show(fragment.getChildFragmentManager(), "ChoosePlaylist");
		sheet.dismissAllowingStateLoss();
	}

	@Override
	public void onSongFavorited(QueueSong song)
	{
		fragment.getViewModel().favoriteSong(song);
	}
}
