/*
 * Wraps a speed choice as a no-argument Kotlin function: it stores a callback and a PlaybackSpeed,
 * and calling invoke hands that speed to the callback.
 */
package mozilla.components.feature.listentopage.ui;

import androidx.compose.material3.ModalBottomSheetKt$$ExternalSyntheticLambda13;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mozilla.components.feature.listentopage.PlaybackSpeed;

public final class SpeedStateKt$$ExternalSyntheticLambda0 implements Function0 {
    public final ModalBottomSheetKt$$ExternalSyntheticLambda13 onSpeedSelected;
    public final PlaybackSpeed speed;

    public SpeedStateKt$$ExternalSyntheticLambda0(ModalBottomSheetKt$$ExternalSyntheticLambda13 onSpeedSelected, PlaybackSpeed speed) {
        this.onSpeedSelected = onSpeedSelected;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        this.onSpeedSelected.invoke(this.speed);
        // The callback's result is dropped, and Unit.INSTANCE is returned because Function0.invoke
        // must return an Object.
        return Unit.INSTANCE;
    }
}
