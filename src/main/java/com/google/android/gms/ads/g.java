/*
 * Holds one aky built from the Context and forwards every public call to it; the request overload
 * passes request.a() rather than the request itself, and the a_2 listener overload may also pass
 * the listener on as an aif.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;
import com.google.android.gms.common.internal.u;
import com.google.android.gms.internal.aif;
import com.google.android.gms.internal.aky;

public final class g {

    private final aky a;

    public g(Context context) {
        this.a = new aky(context);
        u.a(context, "Context cannot be null");
    }

    public final void a() {
        a.a();
    }

    /**
     * A listener that is also an aif is passed twice, once per type, and null clears both; a
     * non-null listener that is not an aif leaves the aif slot untouched.
     */
    public final void a(a_2 listener) {
        a.a(listener);
        if (listener != null && listener instanceof aif) {
            a.a((aif) listener);
        } else if (listener == null) {
            a.a((aif) null);
        }
    }

    public final void a(c_2 request) {
        a.a(request.a());
    }

    public final void a(c listener) {
        a.a(listener);
    }

    public final void a(String s) {
        a.a(s);
    }

    public final void a(boolean z) {
        a.a(z);
    }

    public final void b(boolean z) {
        a.b(z);
    }
}
