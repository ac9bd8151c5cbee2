package com.vt.musicplayero.uidisplay.uisplash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashActivity$viewModelOwner extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // Passes the activity as both arguments; the result is the owner function handed to the
        // view model factory.
        l.c.b.a.a.a_2 ownerCompanion = l.c.b.a.a.c;
        ComponentActivity owner = this.activity;
        return ownerCompanion.a(owner, owner);
    }

    public SplashActivity$viewModelOwner(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
