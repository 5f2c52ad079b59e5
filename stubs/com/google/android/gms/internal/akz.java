package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.reward.b;

/**
 * Stand-in for the ad SDK's start-up and its source of rewarded ads. No ad network is reached:
 * start-up has nothing to do, and the rewarded ad is a local one.
 */
public final class akz {

    private static final akz instance = new akz();

    public static akz a() {
        return instance;
    }

    public void a(Context context, String appId, alc settings) {
    }

    public b a(Context context) {
        return new RewardedAd();
    }

    /**
     * Ready once a(String, c_2) has loaded it; b() shows it, which uses it up.
     */
    private static final class RewardedAd implements b {

        private boolean loaded;

        @Override
        public void a(String id, c_2 request) {
            loaded = true;
        }

        @Override
        public boolean a() {
            return loaded;
        }

        @Override
        public void b() {
            loaded = false;
        }

        @Override
        public void a(Context context) {
        }

        @Override
        public void b(Context context) {
        }

        @Override
        public void c(Context context) {
        }
    }
}
