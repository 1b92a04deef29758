/*
 * Puts the runtime class's simple name of the given login store in front of a string.
 */
package org.mozilla.fenix.components;

import mozilla.appservices.logins.LoginStore;

public final class StoreNamePrefix {
    public static String prefixWithStoreName(LoginStore loginStore, String str) {
        return loginStore.getClass().getSimpleName().concat(str);
    }
}
