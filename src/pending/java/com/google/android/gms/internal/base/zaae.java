/*
 * Fixed one-element set whose only member is the settings action string. Its contains, size,
 * toString and iteration through zaac all agree on that one value, and equality comes from zaab.
 */
package com.google.android.gms.internal.base;

import java.util.Iterator;

public final class zaae extends zaab {

    @Override
    public final boolean contains(Object obj) {
        return "android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY".equals(obj);
    }

    @Override
    public final int hashCode() {
        // Returns a fixed constant instead of computing a hash from the element.
        return -110677673;
    }

    @Override
    public final Iterator iterator() {
        return new zaac();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY]";
    }
}
