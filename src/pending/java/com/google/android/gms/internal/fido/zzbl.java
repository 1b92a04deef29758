/*
 * Shared RemoteCall instance held in zza. Its accept ignores both arguments and only reads a
 * static field of zzbo.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class zzbl implements RemoteCall {
    public static final zzbl zza = new zzbl();

    @Override
    public final void accept(Object client, Object source) {
        // Forces zzbo's static initialization.
        int i = zzbo.$r8$clinit;
    }
}
