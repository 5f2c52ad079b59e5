package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/**
 * Stand-in for the second ad SDK's start-up: no ad network is reached, so there is nothing to do.
 */
public class e_2 {

    public static void a(Activity activity, String appId, boolean returnAds) {
    }
}
