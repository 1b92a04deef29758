/*
 * Runs one of two single-argument functions, chosen by the byte given at construction: id 0 trims
 * a string, and any other id tells an engine-session observer that printing finished.
 */
package org.mozilla.fenix.settings.address.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt___StringsJvmKt;

import mozilla.components.concept.engine.EngineSession;

public final class AddressLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final byte classId;

    public AddressLambda(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                String str = (String) obj;
                return StringsKt___StringsJvmKt.trim(str).toString();
            // Every id other than 0 lands here, so the argument must be an EngineSession.Observer
            // or the cast throws ClassCastException.
            default:
                EngineSession.Observer observer = (EngineSession.Observer) obj;
                observer.onPrintFinish();
                return Unit.INSTANCE;
        }
    }
}
