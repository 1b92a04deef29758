/*
 * Binder stub that handles transaction code 2 only. It reads a Status and a byte array from the
 * parcel, parses the bytes into a zzek when the status allows it, and completes the
 * TaskCompletionSource held by the zzbd subclass.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzbt extends zzb {
    public zzbt(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out) throws RemoteException {
        if (code != 2) {
            // Any other transaction code is reported as not handled.
            return false;
        }
        Status status = (Status) zzc.zza(in, Status.CREATOR);
        byte[] bytes = in.createByteArray();
        zzc.zzd(in);
        // This cast requires every concrete subclass to be a zzbd, whose zza holds the completion
        // source.
        zzbd callback = (zzbd) this;
        TaskCompletionSource source = callback.zza;
        // Status codes at or below zero take the parse path. A positive code completes with a null
        // result, which setResultOrApiException turns into an ApiException.
        if (status.zza <= 0) {
            zzek result;
            try {
                // Forces zzzw's static initialization.
                int clinit = zzzw.$r8$clinit;
                result = zzek.zzd(bytes, zzaaw.zza);
            } catch (zzacb e) {
                // A parse failure completes the task with that exception and still reports the
                // transaction as handled.
                source.setException(e);
                return true;
            }
            TaskUtil.setResultOrApiException(status, result, source);
        } else {
            TaskUtil.setResultOrApiException(status, null, source);
        }
        return true;
    }
}
