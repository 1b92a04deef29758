/*
 * Binder stub that receives incoming sign-in callback transactions and dispatches them by code.
 * For user-range codes it checks the interface token, and higher codes go to Binder first; after
 * that it casts itself to the signin zad type. Codes 3, 4, 6, 7, 8 and 9 each read their
 * parcelable arguments through zac.zaa and then call zac.zad. Code 8 also posts a zack task built
 * from the response. Unmatched codes return false, and matched ones write a no-exception reply and
 * return true.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zack;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public class zab extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself.
        if (code > 16777215) {
            // If Binder's own handler does not take a high code, control continues into the
            // switch, reaches default and returns false.
            boolean handled = super.onTransact(code, data, reply, flags);
            if (handled) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller wrote a different
            // descriptor token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast requires every instance to be a signin zad; otherwise ClassCastException is
        // thrown before any code is dispatched.
        com.google.android.gms.signin.internal.zad stub = (com.google.android.gms.signin.internal.zad) this;
        switch (code) {
            case 3:
                // Arguments must be read in the order the sender wrote them, because swapping the
                // reads would misparse the parcel.
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                com.google.android.gms.signin.internal.zaa resultData = (com.google.android.gms.signin.internal.zaa) zac.zaa(data,
                        com.google.android.gms.signin.internal.zaa.CREATOR);
                zac.zad(data);
                break;
            case 4:
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                zac.zad(data);
                break;
            default:
                return false;
            case 6:
                Status status2 = (Status) zac.zaa(data, Status.CREATOR);
                zac.zad(data);
                break;
            case 7:
                Status status3 = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zad(data);
                break;
            case 8:
                zak response = (zak) zac.zaa(data, zak.CREATOR);
                zac.zad(data);
                // Code 8 also requires this stub to be a zacm.
                zacm callbacks = (zacm) stub;
                zack task = new zack(callbacks, response);
                // The response is wrapped in a zack together with the callbacks and posted through
                // callbacks.zac instead of being run inline.
                callbacks.zac.post(task);
                break;
            case 9:
                zag payload = (zag) zac.zaa(data, zag.CREATOR);
                zac.zad(data);
                break;
        }
        // Each matched code ends by writing the no-exception header, so the caller can read the
        // reply normally.
        reply.writeNoException();
        return true;
    }
}
