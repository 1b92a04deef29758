package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    /**
     * The flag value applies only on API 31 and later. Older releases get 0, so OR-ing it in
     * changes nothing.
     */
    public static final int zaa = Build.VERSION.SDK_INT >= 31 ? 0x2000000 : 0;

    static {
        new zaae();
    }
}
