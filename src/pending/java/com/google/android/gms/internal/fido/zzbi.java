/*
 * Continuation that looks at a finished task and, for certain failures, sends the same request
 * again through the zzbo client. Otherwise it passes the original task through. The request string
 * comes from zzb.zza() and goes to zzbo.zzb, which returns a new task for the resent call.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class zzbi implements Continuation {
    public final zzbo zza;
    public final zzdb zzb;

    public zzbi(zzbo client, zzdb request) {
        this.zza = client;
        this.zzb = request;
    }

    @Override
    public final Object then(Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            // With no exception, the same task object is returned, so the caller sees the original
            // result as is.
            return task;
        }
        // Resubmits the request when the failure matches one of these exception types and codes.
        Object[] exceptionTypes = {UnsupportedApiCallException.class, ApiException.class, ApiException.class};
        for (int i = 0; i < 3; i++) {
            Object candidate = exceptionTypes[i];
            // Every entry in this array is a Class, so the match is an isInstance test on the
            // exception.
            boolean isInstance = candidate instanceof Class ? ((Class) candidate).isInstance(exception) : candidate.equals(exception);
            if (isInstance) {
                if (i == 0) {
                    // An UnsupportedApiCallException always triggers a resend, and the loop ends
                    // at the first resend.
                    return this.zza.zzb(this.zzb.zza());
                } else if (i == 1) {
                    // An ApiException matches both index 1 and index 2. If its status code is not
                    // 29514, it falls through to the index 2 check.
                    if (((ApiException) exception).mStatus.zza == 29514) {
                        return this.zza.zzb(this.zzb.zza());
                    }
                } else if (i == 2) {
                    Status status = ((ApiException) exception).mStatus;
                    // A resend needs status code 17 and a ConnectionResult that is present with
                    // code 26. For example, code 17 with a null ConnectionResult returns the
                    // failed task.
                    if (status.zza == 17) {
                        ConnectionResult connectionResult = status.zzd;
                        if (connectionResult != null && connectionResult.zzb == 26) {
                            return this.zza.zzb(this.zzb.zza());
                        }
                    }
                    return task;
                }
            }
        }
        // Exceptions that match none of the types come here, and the failed task is returned so
        // the failure reaches the caller.
        return task;
    }
}
