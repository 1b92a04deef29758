/*
 * Holds the PendingIntent mutability flag, which is FLAG_MUTABLE on API level S and above and 0 on
 * older releases.
 */
package com.google.android.gms.internal.base;

import android.app.PendingIntent;
import android.os.Build;

public final class zan {
    public static final int zaa = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;

    static {
        new zaae();
    }
}
