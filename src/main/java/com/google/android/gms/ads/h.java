/*
 * Static helpers that hand a Context, an ID and optional settings to the object returned by
 * akz.a().
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b;
import com.google.android.gms.internal.akz;
import com.google.android.gms.internal.alc;

public class h {

    public static b a(Context context) {
        return akz.a().a(context);
    }

    public static void a(Context context, String id) {
        a(context, id, null);
    }

    @Deprecated
    public static void a(Context context, String id, a settings) {
        // A null settings object is forwarded as null rather than unwrapped.
        akz.a().a(context, id, settings == null ? null : settings.a());
    }

    public static final class a {

        private alc a;

        final alc a() {
            return this.a;
        }
    }
}
