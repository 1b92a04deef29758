/*
 * Serves two unrelated one-method callback interfaces from one stateless object, so a result
 * mapper and a value supplier can share it.
 */
package io.sentry;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

public final class JsonObjectDeserializer$$ExternalSyntheticLambda3 implements JsonObjectDeserializer.NextValue, GeckoResult.OnValueMapper {
    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue(Object obj) {
        // Input that is not a bundle throws ClassCastException here, before the helper runs.
        return TranslationsController.RuntimeTranslation.$r8$lambda$CImCd5z_QNfOYrZrzB6SgQd30_4((GeckoBundle) obj);
    }

    @Override // io.sentry.JsonObjectDeserializer.NextValue
    public final Object nextValue() {
        // Supplies null on every call, without reading any input or state.
        return null;
    }
}
