/*
 * Offers two one-argument actions chosen by classId: trimming a string, or telling an
 * engine-session observer that media is playing.
 */
package org.mozilla.fenix.settings.address.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt___StringsJvmKt;

import mozilla.components.concept.engine.EngineSession;
import mozilla.components.concept.engine.mediasession.MediaSession$PlaybackState;

public final class AddressKt$$ExternalSyntheticLambda0 implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final byte classId;

    public AddressKt$$ExternalSyntheticLambda0(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                String it = (String) p1;
                // Calling getClass throws a NullPointerException on a null string before trimming
                // is attempted.
                it.getClass();
                // Leading and trailing whitespace is removed, so "  Main St " becomes "Main St".
                return StringsKt___StringsJvmKt.trim(it).toString();
            default:
                EngineSession.Observer withObservers = (EngineSession.Observer) p1;
                withObservers.onMediaPlaybackStateChanged(MediaSession$PlaybackState.PLAYING);
                return Unit.INSTANCE;
        }
    }
}
