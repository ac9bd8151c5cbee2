/*
 * Shared stateless zero-argument function that returns a new SongAdapter on each call, so the
 * fragment can build its adapter lazily.
 */
package app.ui.top;

import b.a.a.a.SongAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0
{
	public static final AdapterFactory INSTANCE = new AdapterFactory();

	public AdapterFactory()
	{
		super(0);
	}

	@Override
	public Object invoke()
	{
		return new SongAdapter();
	}
}
