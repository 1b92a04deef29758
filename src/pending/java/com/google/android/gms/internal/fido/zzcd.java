/*
 * Future subclass that keeps its source Task in zza. zzc drops the reference, and zzd describes
 * the task, giving an empty string before it is set or after it is cleared.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.tasks.Task;

public final class zzcd extends zzwz {
    public Task zza;

    @Override
    public final void zzc() {
        this.zza = null;
    }

    @Override
    public final String zzd() {
        Task task = this.zza;
        if (task == null) {
            return "";
        }
        return task.toString();
    }
}
