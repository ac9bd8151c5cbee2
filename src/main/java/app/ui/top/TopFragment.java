/*
 * Shows a list of songs. setupViews connects the recycler view, a placeholder object and the click
 * handlers, then observes the view model's songsLiveData and updates the UI for each Resource
 * status. The view model comes from ViewModelFactory and OwnerProvider and holds the loadStarted
 * flag, so the song load starts only once per view model. Tapping an item plays the song, the
 * options button opens a SongOptionsSheet handled by SongOptionsHandler, and the trending entry
 * starts TrendingActivity.
 */
package app.ui.top;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.core.data.model.Song;
import app.core.data.model.SongList;
import app.core.player.service.data.queue.QueueSong;
import app.core.resource.Resource;

import b.a.a.a.SongAdapter;
import b.a.a.a.o.BaseFragment;
import b.a.a.t0.FragmentTopBinding;
import b.a.a.w0.t.SongOptionsSheet;
import b.f.c.b.Extensions;

import com.vt.musicplayero.R;
import com.vt.musicplayero.uidisplay.BasePlayerViewModel;
import com.vt.musicplayero.uidisplay.uimain.top.TopViewModel;
import com.vt.musicplayero.uidisplay.uitrending.TrendingActivity;

import core.util.coroutine.helper.CoroutineHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Top fragment
 * That displays a list of songs
 */
public final class TopFragment extends BaseFragment implements RecyclerView.OnItemTouchListener
{

	public static final int DEFAULT_POSITION = 0;

	/**
	 * NONE mode skips locking, so the first read must happen on one thread, here the main thread
	 * through setupViews.
	 */
	public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, new OwnerProvider(this), null, null));

	/**
	 * Uses the default synchronized lazy: AdapterFactory builds the adapter on the first
	 * getAdapter call, and later calls reuse it, so the listeners set below stay on the instance
	 * the recycler view shows.
	 */
	public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);

	@Override
	public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
	{
		return FragmentTopBinding.inflate(inflater, container, false);
	}

	@Override
	public void setupViews()
	{
		super.setupViews();
		// The builder gets the recycler view, the adapter and the skeleton item layout before a()
		// builds the object whose b() runs on LOADING and a() on ERROR or on non-null SUCCESS
		// data.
		b.e.a.a.b_2 skeletonScreenBuilder = new b.e.a.a.b_2(getRecyclerView());
		skeletonScreenBuilder.a = getAdapter();
		skeletonScreenBuilder.e = R.layout.item_skeleton_search;
		final b.e.a.a skeletonScreen = skeletonScreenBuilder.a();
		getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
		getRecyclerView().setAdapter(getAdapter());
		// Observing with the view lifecycle owner removes the observer when the view is destroyed,
		// and a rebuilt view registers its own.
		getViewModel().songsLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<SongList>>()
		{
			@Override
			public void onChanged(final Resource<SongList> songsState)
			{
				SongList songs = songsState.data;
				switch (songsState.status)
				{
					case LOADING:
						getAdapter().clear();
						skeletonScreen.b();
						LinearLayoutCompat lnError = ((FragmentTopBinding) getMViewBinding()).lnError;
						Extensions.gone(lnError);
						break;
					case ERROR:
						skeletonScreen.a();
						break;
					case SUCCESS:
						// A non-null list, even an empty one, is reset and submitted, so an empty
						// result still clears the rows before the error panel appears.
						if (songs != null)
						{
							skeletonScreen.a();
							getAdapter().reset();
							getAdapter().submitSongs(songs);
						}
						if (songs == null || songs.isEmpty())
						{
							lnError = ((FragmentTopBinding) getMViewBinding()).lnError;
							Extensions.visible(lnError);
							// A missing context counts as no network and shows the disconnect
							// text. With a context and a working connection, an empty list shows
							// the empty-top text.
							if (getContext() != null ? !Extensions.isNetworkAvailable(getContext()) : true)
							{
								((FragmentTopBinding) getMViewBinding()).tvError.setText(R.string.internet_disconnect);
							}
							else
							{
								((FragmentTopBinding) getMViewBinding()).tvError.setText(R.string.empty_top_music);
							}
						}
						break;
				}
			}
		});
		Extensions.setOnClick(((FragmentTopBinding) getMViewBinding()).tvRetry, new RetryClickAction());
		getAdapter().onItemClick = new SongClickAction();
		getAdapter().onOptionsClick = new SongOptionsAction();
		getAdapter().onTrendingClick = new TrendingClickAction();
		// loadStarted lives on the view model, which outlives the view, so a rebuilt view does not
		// reload. The flag is set before launching so a repeated call cannot start a second load.
		TopViewModel model = getViewModel();
		// Songs are loaded only once
		if (!model.loadStarted)
		{
			model.loadStarted = true;
			CoroutineHelper.INSTANCE.launch(new LoadAllSongTask(model, null));
		}
	}

	@Override
	public void onRefreshed()
	{
	}

	@Override
	public void onHidden()
	{
	}

	@Override
	public void onShown()
	{
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	public final TopViewModel getViewModel()
	{
		return (TopViewModel) viewModel.getValue();
	}

	public final SongAdapter getAdapter()
	{
		return (SongAdapter) adapter.getValue();
	}

	@Override
	public RecyclerView getRecyclerView()
	{
		return ((FragmentTopBinding) getMViewBinding()).rcvSongs;
	}

	@Override
	public BasePlayerViewModel getPlayerViewModel()
	{
		return getViewModel();
	}

	private final class RetryClickAction extends Lambda implements Function1
	{
		RetryClickAction()
		{
			super(1);
		}

		@Override
		public Object invoke(Object view)
		{
			// Applies the same loadStarted guard as setupViews, so a tap starts a load only while
			// the flag is still false.
			TopViewModel model = getViewModel();
			if (!model.loadStarted)
			{
				model.loadStarted = true;
				CoroutineHelper.INSTANCE.launch(new LoadAllSongTask(model, null));
			}
			return Unit.INSTANCE;
		}
	}

	private final class SongClickAction extends Lambda<Unit> implements Function2<Integer, Song, Unit>
	{
		SongClickAction()
		{
			super(2);
		}

		@Override
		public Unit invoke(Integer integer, Song song)
		{
			// The position argument is ignored, and the Song is converted to a QueueSong before
			// playSong.
			playSong(Extensions.toQueueSong(song));
			return Unit.INSTANCE;
		}
	}

	private final class TrendingClickAction extends Lambda<Unit> implements Function2<Integer, Song, Unit>
	{
		TrendingClickAction()
		{
			super(2);
		}

		@Override
		public Unit invoke(Integer position, Song song)
		{
			startActivity(new Intent(getHostContext(), TrendingActivity.class));
			return Unit.INSTANCE;
		}
	}

	private final class SongOptionsAction extends Lambda<Unit> implements Function3<View, Integer, Song, Unit>
	{
		SongOptionsAction()
		{
			super(3);
		}

		@Override
		public Unit invoke(View v, Integer position, Song song)
		{
			QueueSong queueSong = Extensions.toQueueSong(song);
			// Each tap creates a new sheet and a new SongOptionsHandler bound to it, so a handler
			// only dismisses the sheet it serves.
			SongOptionsSheet
				optionsSheet = SongOptionsSheet.Companion.newInstance(queueSong, "FROM_SEARCH_ONLINE");
			optionsSheet.listener = new SongOptionsHandler(optionsSheet, TopFragment.this);
			optionsSheet.show(getChildFragmentManager(), "Option");
			return Unit.INSTANCE;
		}
	}
}
