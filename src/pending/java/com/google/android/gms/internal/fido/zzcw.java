/*
 * Runnable that captures a log level, a throwable, a message and its arguments, and logs them
 * through zzcv.zza when run.
 */
package com.google.android.gms.internal.fido;

import java.util.logging.Level;

public final class zzcw implements Runnable {
    public final Level zza;
    public final Throwable zzb;
    public final String zzc;
    public final Object[] zzd;

    public zzcw(Level level, Throwable thrown, String message, Object[] params) {
        this.zza = level;
        this.zzb = thrown;
        this.zzc = message;
        this.zzd = params;
    }

    @Override
    public final void run() {
        zzrq logger = zzcv.zza;
        zzue loggerConfig = ((zzrg) logger).zza;
        Level level = this.zza;
        boolean isLoggable = loggerConfig.zzb(level);
        // Whether the level can be logged is decided when the task runs, and the result is
        // reported to zztz. When it cannot be logged, the call chain goes through zzrq.zza instead
        // of a new zzro.
        zztz.zza.zzg().zzb(loggerConfig.zza, level, isLoggable);
        ((zzrn) ((zzrn) (isLoggable ? new zzro(logger, level) : zzrq.zza).zzo(this.zzb)).zzn()).zzp(this.zzc, this.zzd);
    }
}
