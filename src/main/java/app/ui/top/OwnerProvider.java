/*
 * Builds the Koin view-model owner for a fragment, passing that same fragment as both arguments so
 * the view model belongs to the fragment itself.
 */
package app.ui.top;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class OwnerProvider extends Lambda implements Function0
{
	public final Fragment fragment;

	public OwnerProvider(Fragment fragment)
	{
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke()
	{
		return ViewModelOwner.Companion.from(fragment, fragment);
	}
}
