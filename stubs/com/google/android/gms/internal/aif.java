package com.google.android.gms.internal;

/**
 * Stand-in for the ad SDK's second listener type, which g tests for.
 */
public interface aif {
}
