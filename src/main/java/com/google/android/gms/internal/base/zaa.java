/*
 * Wraps a remote binder and its interface descriptor so callers can send one-way transactions to
 * the remote side.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {

    public final IBinder zaa;
    public final String zab;

    public zaa(IBinder binder, String descriptor) {
        this.zaa = binder;
        this.zab = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return zaa;
    }

    // Sends the parcel as a one-way call and always recycles it afterwards.
    public final void zad(Parcel data) throws RemoteException {
        try {
            // Transaction code 1 is fixed, and flag 1 marks the call as one-way, so the reply
            // parcel is null because the call returns without waiting for the remote side.
            zaa.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws, so
            // callers must not touch data after this call.
            data.recycle();
        }
    }
}
