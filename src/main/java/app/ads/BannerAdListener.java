/*
 * Handles one banner's events on behalf of AdManager.showBannerAd. c hides the container and
 * spacer, f makes the container visible, and both g and m0 count a click through
 * AdStatus.registerAdClick. When that call reports the limit, g posts an AdClosedEvent on the
 * default EventBus, while m0 removes the banner from the layout and hides it.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import app.events.AdClosedEvent;

import b.f.b.c.h.a.q1;
import b.f.b.c.h.a.v;
import b.f.c.b.Extensions;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class BannerAdListener extends b.f.b.c.a.c {
	public final ViewGroup bannerContainer;
	public final b.f.b.c.a.i_2 bannerView;
	public final View spaceView;

	public BannerAdListener(ViewGroup bannerAdsLayout, b.f.b.c.a.i_2 bannerView, View spaceView) {
		super();
		this.bannerContainer = bannerAdsLayout;
		this.bannerView = bannerView;
		this.spaceView = spaceView;
	}

	@Override
	public void c(b.f.b.c.a.m error) {
		// The error is not inspected, so every failure hides the slot the same way.
		Intrinsics.checkNotNullParameter(error, "p0");
		Extensions.gone(this.bannerContainer);
		Extensions.gone(this.spaceView);
	}

	@Override
	public void f() {
		// The container is shown again after a successful load.
		this.bannerContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void g() {
		AdStatus adStatus = AdStatus.instance;
		if (adStatus.registerAdClick()) {
			EventBus.getDefault().post(new AdClosedEvent());
		}
	}

	@Override
	public void m0() {
		AdStatus adStatus = AdStatus.instance;
		if (adStatus.registerAdClick()) {
			// Click limit reached: destroy the banner and hide its space.
			q1 adController = this.bannerView.f;
			Objects.requireNonNull(adController);
			// A RemoteException here is only logged, so the container is still emptied and hidden
			// afterwards.
			try {
				v remoteAd = adController.i;
				if (remoteAd != null) {
					remoteAd.c();
				}
			} catch (RemoteException e) {
				b.f.b.c.c.s.g_2.I4("#007 Could not call remote method.", e);
			}
			this.bannerContainer.removeAllViews();
			Extensions.gone(this.bannerContainer);
			Extensions.gone(this.spaceView);
		}
	}
}
