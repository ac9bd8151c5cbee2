/*
 * Base fragment that inflates its view binding in onCreateView, then runs setupViews; subclasses
 * supply the list, the player view model and the refresh and visibility hooks.
 */
package b.a.a.a.o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.core.player.service.data.queue.QueueSong;

import com.vt.musicplayero.uidisplay.BasePlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fragment that keeps the binding made by inflateBinding and calls setupViews once the view
 * exists. The touch-listener methods intercept nothing, so subclasses may declare
 * RecyclerView.OnItemTouchListener without writing them.
 */
public abstract class BaseFragment extends Fragment
{
	/**
	 * Kept after onDestroyView until the next onCreateView replaces it.
	 */
	private ViewBinding mViewBinding;

	/**
	 * container is passed so the layout can resolve its parameters against it.
	 */
	public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

	public abstract RecyclerView getRecyclerView();

	public abstract BasePlayerViewModel getPlayerViewModel();

	public abstract void onRefreshed();

	public abstract void onHidden();

	public abstract void onShown();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Replaced on every onCreateView, so a recreated view gets a new binding.
		mViewBinding = inflateBinding(inflater, container);
		return mViewBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Runs after the view exists; the default does nothing.
		setupViews();
	}

	public void setupViews()
	{
	}

	public ViewBinding getMViewBinding()
	{
		return mViewBinding;
	}

	public Context getHostContext()
	{
		// requireContext throws IllegalStateException when the fragment is not attached.
		return requireContext();
	}

	public void playSong(QueueSong song)
	{
		// Playback is delegated to the subclass's player view model.
		getPlayerViewModel().playSong(song);
	}

	/**
	 * Runs the action now when the fragment is resumed, otherwise once at its next ON_RESUME.
	 */
	public void runWhenReady(final Function0<Unit> action)
	{
		Lifecycle lifecycle = getLifecycle();
		// Example: called during onCreate, the state is CREATED, so the action waits for the first
		// ON_RESUME.
		if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
		{
			action.invoke();
			return;
		}
		lifecycle.addObserver(new LifecycleEventObserver()
		{
			@Override
			public void onStateChanged(LifecycleOwner source, Lifecycle.Event event)
			{
				if (event == Lifecycle.Event.ON_RESUME)
				{
					// Removed before invoking, so the action runs once; if the fragment is
					// destroyed first, it never runs.
					source.getLifecycle().removeObserver(this);
					action.invoke();
				}
			}
		});
	}

	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
	{
		// false leaves every touch to the RecyclerView.
		return false;
	}

	public void onTouchEvent(RecyclerView rv, MotionEvent e)
	{
	}

	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
	{
	}
}
