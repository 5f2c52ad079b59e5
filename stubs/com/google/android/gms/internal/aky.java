package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.reward.c;

/**
 * Stand-in for the ad SDK's interstitial ad behind g. It takes each call that g makes and fetches
 * and shows nothing, as no ad network is reached.
 */
public final class aky {

    public aky(Context context) {
    }

    public void a() {
    }

    public void a(a_2 listener) {
    }

    public void a(aif listener) {
    }

    public void a(c_2 request) {
    }

    public void a(c listener) {
    }

    public void a(String id) {
    }

    public void a(boolean z) {
    }

    public void b(boolean z) {
    }
}
