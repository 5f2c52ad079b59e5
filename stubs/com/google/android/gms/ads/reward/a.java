package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad SDK's reward, the type that c receives.
 */
public interface a {
}
