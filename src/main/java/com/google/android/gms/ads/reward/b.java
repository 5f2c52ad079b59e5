/*
 * MainActivity loads through this, calls b() only after a() returns true, and forwards pause,
 * resume and destroy.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.c_2;

public interface b {

    void a(Context context);

    void a(String id, c_2 request);

    boolean a();

    void b();

    void b(Context context);

    void c(Context context);
}
