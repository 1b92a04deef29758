/*
 * Stand-in (sign-in service, not rebuilt): the account's persistence, through the account manager
 * that it holds weakly.
 */
package mozilla.components.service.fxa

import java.lang.ref.WeakReference
import mozilla.components.service.fxa.manager.FxaAccountManager

class StorageWrapper {
    class PersistenceCallback(val accountManager: WeakReference<FxaAccountManager>)
}
