package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, built by c_2.a. It carries nothing, as no ad is fetched.
 */
public final class c_2 {

    private c_2() {
    }

    /** What an ad loads from this request. */
    c_2 a() {
        return this;
    }

    public static final class a {

        public c_2 a() {
            return new c_2();
        }
    }
}
