/*
 * Message type registered with zzabl under the default instance zzf. zzc subtracts one from its
 * argument and returns a zzacy descriptor for 2, a new instance for 3, a zzcz builder for 4, and
 * null otherwise.
 */
package com.google.android.gms.internal.fido;

import okio.Buffer$$ExternalSyntheticBUOutline0;

public final class zzda extends zzabl implements zzacp {
    private static final zzda zzf = new zzda();
    private int zzb;
    private int zzd;
    private int zze;

    static {
        zzabl.zzK(zzda.class, zzf);
    }

    public static zzcz zza$1() {
        return (zzcz) zzf.zzE();
    }

    @Override
    public final Object zzc(int i) {
        int method = i - 1;
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    return null;
                }
                return new zzcz(zzf);
            }
            return new zzda();
        }
        return new zzacy(zzf, "", new Object[]{"", "", ""});
    }

    public final void zzd(int i) {
        // The stored value is the argument minus two; for example, an argument of 3 stores 1. Bit
        // 0 of zzb records that zzd was set.
        this.zzd = i - 2;
        this.zzb |= 1;
    }

    public final void zze(int i) {
        // An argument of 1 goes to the outlined helper with the unknown-enum message. Any other
        // value stores i - 2 and sets bit 1 of zzb.
        if (i != 1) {
            this.zze = i - 2;
            this.zzb |= 2;
            return;
        }
        byte[] emptyBytes = zzabw.zza;
        Buffer$$ExternalSyntheticBUOutline0.m("Can't get the number of an unknown enum value.");
    }
}
