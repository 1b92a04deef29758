/*
 * Completion listener that copies a Task's outcome into a zzcd future. Cancellation cancels the
 * future, success passes the result to zza, and failure passes the exception to zzb.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.sentry.JsonObjectWriter$$ExternalSyntheticBUOutline0;

public final class zzce implements OnCompleteListener {
    public final zzcd zza;

    public zzce(zzcd future) {
        this.zza = future;
    }

    @Override
    public final void onComplete(final Task task) {
        zzwz future = this.zza;
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.zza(task.getResult());
        } else {
            final Exception exception = task.getException();
            if (exception != null) {
                future.zzb(exception);
            } else {
                // A failed task that is not canceled but has no exception leaves the future
                // uncompleted and calls the outlined helper instead.
                JsonObjectWriter$$ExternalSyntheticBUOutline0.m();
            }
        }
    }
}
