/*
 * Binds activity_splash.xml, whose root must be a FrameLayout, and exposes that root.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.vt.musicplayero.R;

/**
 * View binding of activity_splash.xml.
 */
public final class ActivitySplashBinding implements ViewBinding
{
	public final FrameLayout root;

	private ActivitySplashBinding(FrameLayout root)
	{
		this.root = root;
	}

	public static ActivitySplashBinding inflate(LayoutInflater inflater)
	{
		// Inflated with no parent, so the root stays detached until setContentView attaches it.
		return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
	}

	@Override
	public FrameLayout getRoot()
	{
		return root;
	}
}
