package com.google.android.gms.internal;

/**
 * Stand-in for the ad SDK's start-up settings, held by h.a.
 */
public final class alc {
}
