package com.google.android.gms.common.internal;

/**
 * Stand-in for the ad SDK's argument check.
 */
public final class u {

    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
