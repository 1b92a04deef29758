/*
 * A Handler subclass whose constructors pass the looper, and an optional callback, on to Handler.
 */
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zas extends Handler {

    public zas(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public zas(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
