/*
 * Supplies the owner that the splash view-model factory needs: each invoke passes the captured
 * activity as both arguments to ViewModelOwner.Companion.from and returns the result.
 */
package com.vt.musicplayero.uidisplay.uisplash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class SplashActivity$viewModelOwner extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return ViewModelOwner.Companion.from(activity, activity);
    }

    public SplashActivity$viewModelOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
