/*
 * A zero-argument lambda bound to one activity; calling it navigates to MainActivity.
 */
package app.main.core.ui.splash;

import android.app.Activity;
import android.content.Intent;

import com.vt.musicplayero.uidisplay.uimain.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the splash screen: starts MainActivity and finishes the splash activity.
 */
public final class SplashNavigateAction extends Lambda implements Function0
{
	public final Activity activity;

	public SplashNavigateAction(Activity activity)
	{
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke()
	{
		activity.startActivity(new Intent(activity, MainActivity.class));
		// Finishing after the start takes the splash screen off the back stack, so Back from
		// MainActivity does not return to it.
		activity.finish();
		return Unit.INSTANCE;
	}
}
