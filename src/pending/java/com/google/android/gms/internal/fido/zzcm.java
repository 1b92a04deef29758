/*
 * Component container built from a context and five suppliers. Each supplier is wrapped by
 * zzpb.zza, and the third is first wrapped in zzcs. The wrapped suppliers are then shared by the
 * zzhw and zzgt helpers created in the constructor. Static fields hold a lock object, an
 * AtomicReference and a volatile instance slot, and zzf is the default first supplier that zzcn
 * installs. zzf() reads the first supplier's value and casts it to zzyy.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class zzcm {
    public static final Object zzb = new Object();
    public static final AtomicReference zzc = new AtomicReference<>();
    public static volatile zzcm zzd = null;
    public static final zzox zzf = zzpb.zza(zzcr.zza);
    public final zzfa zzg = new zzfa();
    public final Context zzh;
    public final zzox zzi;
    public final zzox zzj;
    public final zzox zzk;
    public final zzox zzl;
    public final zzhw zzm;
    public final zzox zzn;
    public final zzgt zzo;

    public zzcm(Context context, zzox supplier1, zzox supplier2, zzox supplier3, zzox supplier4, zzox supplier5) {
        Context applicationContext = context.getApplicationContext();
        // Each getClass call serves as a null check, throwing NullPointerException for a null
        // application context or supplier before any field is assigned.
        applicationContext.getClass();
        supplier1.getClass();
        supplier2.getClass();
        supplier3.getClass();
        supplier4.getClass();
        supplier5.getClass();
        zzox cached1 = zzpb.zza(supplier1);
        zzox cached2 = zzpb.zza(supplier2);
        zzox cached3 = zzpb.zza(new zzcs(supplier3));
        zzox cached4 = zzpb.zza(supplier4);
        zzox cached5 = zzpb.zza(supplier5);
        this.zzh = applicationContext;
        this.zzi = cached1;
        this.zzj = cached2;
        this.zzk = cached3;
        this.zzl = cached4;
        // zzhw and zzgt are built from the already assigned fields, so zzi, zzj and zzk must be
        // set before these lines.
        this.zzm = new zzhw(this.zzh, this.zzi, this.zzj);
        this.zzn = cached5;
        this.zzo = new zzgt(this.zzh, this.zzi, this.zzk, this.zzj);
    }

    public final zzyy zzf() {
        return (zzyy) this.zzi.zzZ();
    }
}
