/*
 * Like zzcj, keeps one untyped zza in one of two roles. clear treats it as a
 * SpeculativeEngineSession to release, and zzZ treats it as a zzcl builder whose zzb it wraps in a
 * zzgx.
 */
package com.google.android.gms.internal.fido;

import mozilla.components.browser.engine.gecko.GeckoEngineSession;
import mozilla.components.browser.engine.gecko.util.SpeculativeEngineSession;
import mozilla.components.browser.engine.gecko.util.SpeculativeSessionObserver;

public final class zzck implements zzox {
    public Object zza;

    /**
     * Synchronized so that checking, releasing and nulling zza happen as one step. zza ends up
     * null even when it was already null.
     */
    public synchronized void clear() {
        SpeculativeEngineSession session = (SpeculativeEngineSession) this.zza;
        if (session != null) {
            GeckoEngineSession engineSession = session.engineSession;
            SpeculativeSessionObserver observer = session.observer;
            // The observer is removed from the engine session's delegate before the session is
            // closed.
            engineSession.delegate.unregister(observer);
            engineSession.close();
        }
        this.zza = null;
    }

    @Override
    public Object zzZ() {
        zzcl builder = (zzcl) this.zza;
        return new zzoo(new zzgx(builder.zzb));
    }
}
