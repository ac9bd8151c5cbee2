/*
 * A zero-argument Kotlin lambda that writes a debug log line when called.
 */
package app.main.core.ui.splash;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to the remote config fetch by the splash screen; it only logs that the fetch is done.
 * Holds no state, so one shared instance serves.
 */
public final class ConfigFetchedCallback extends Lambda implements Function0
{
	public static final ConfigFetchedCallback INSTANCE = new ConfigFetchedCallback();

	public ConfigFetchedCallback()
	{
		// Arity 0 matches Function0.
		super(0);
	}

	@Override
	public Object invoke()
	{
		Log.d("SplashActivity", "Remote config fetch done");
		// Kotlin callers of a Function0 returning Unit expect Unit.INSTANCE back.
		return Unit.INSTANCE;
	}
}
