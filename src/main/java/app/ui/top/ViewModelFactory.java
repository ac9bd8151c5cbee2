/*
 * Zero-argument function that, on each call, resolves TopViewModel through Extensions.getViewModel
 * with the stored fragment, qualifier and producers plus TopViewModel's Kotlin class. TopFragment
 * wraps it in a lazy property and passes an OwnerProvider and null for the qualifier, extras and
 * parameters, so the owner alone decides where the view model is kept.
 */
package app.ui.top;

import androidx.fragment.app.Fragment;

import b.f.c.b.Extensions;

import com.vt.musicplayero.uidisplay.uimain.top.TopViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0
{
	public final Fragment fragment;
	public final Qualifier qualifier;
	public final Function0 ownerProducer;
	public final Function0 extrasProducer;
	public final Function0 parametersProducer;

	public ViewModelFactory(Fragment fragment, Qualifier qualifier,
		Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer)
	{
		super(0);
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.ownerProducer = ownerProducer;
		this.extrasProducer = extrasProducer;
		this.parametersProducer = parametersProducer;
	}

	@Override
	public Object invoke()
	{
		return Extensions.getViewModel(fragment, qualifier, ownerProducer, extrasProducer, Reflection.getOrCreateKotlinClass(TopViewModel.class), parametersProducer);
	}
}
