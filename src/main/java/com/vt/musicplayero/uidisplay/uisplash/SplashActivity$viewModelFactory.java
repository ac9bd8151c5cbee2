/*
 * Defers creation of the splash screen's view model. When invoked, it passes the activity,
 * qualifier, parameter, owner and extras suppliers captured at construction to
 * Extensions.getViewModel, together with the SplashViewModel class, and returns whatever that call
 * yields. SplashActivity wraps this in a lazy, so it runs on the first access.
 */
package com.vt.musicplayero.uidisplay.uisplash;

import androidx.activity.ComponentActivity;

import b.f.c.b.Extensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SplashActivity$viewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 owner;
    public final Function0 extras;

    @Override
    public Object invoke() {
        return Extensions.getViewModel(activity, qualifier, parameters, owner, Reflection.getOrCreateKotlinClass(SplashViewModel.class), extras);
    }

    public SplashActivity$viewModelFactory(ComponentActivity activity, Qualifier qualifier, Function0 parameters, Function0 owner, Function0 extras) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.owner = owner;
        this.extras = extras;
    }
}
