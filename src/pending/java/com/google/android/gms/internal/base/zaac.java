/*
 * Iterator that yields the settings action string once, after which hasNext turns false.
 */
package com.google.android.gms.internal.base;

import com.adjust.sdk.sig.a$$ExternalSyntheticBUOutline0;

public final class zaac extends zaaf {
    public boolean zab;

    @Override
    public final boolean hasNext() {
        return !this.zab;
    }

    @Override
    public final Object next() {
        if (!this.zab) {
            this.zab = true;
            return "android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY";
        }
        // Once the string has been returned, next calls the outlined helper and then returns null.
        a$$ExternalSyntheticBUOutline0.m();
        return null;
    }
}
