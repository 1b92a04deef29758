/*
 * Adapts a CrossProcessLock into a Kotlin Function0, so each invoke() call looks up and returns
 * the PowerManager system service.
 */
package mozilla.components.support.base.android;

import android.content.Context;
import android.os.PowerManager;

import com.google.firebase.installations.CrossProcessLock;

import kotlin.jvm.functions.Function0;

public final class DefaultPowerManagerInfoProvider$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * Set once in the constructor; its channel must hold a Context, or the cast in invoke()
     * throws.
     */
    public final CrossProcessLock lock;

    public DefaultPowerManagerInfoProvider$$ExternalSyntheticLambda0(CrossProcessLock lock) {
        this.lock = lock;
    }

    // The lock's channel holds the Context used to look up the PowerManager service.
    @Override
    public final Object invoke() {
        return (PowerManager) ((Context) this.lock.channel).getSystemService(PowerManager.class);
    }
}
