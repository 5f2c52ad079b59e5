package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener type, which g hands on to aky.
 */
public abstract class a_2 {
}
