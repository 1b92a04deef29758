/*
 * Stand-in for the account manager of the maker's sign-in service, which is not rebuilt: it keeps
 * the account on disk (restored from its storage or new, as the app's lambda decides) and the
 * account observers, each while its lifecycle lasts; it never signs in.
 */
package mozilla.components.service.fxa.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mozilla.appservices.fxaclient.FxaConfig
import mozilla.components.concept.sync.AccountObserver
import mozilla.components.lib.crash.CrashReporter
import mozilla.components.service.fxa.AccountOnDisk
import mozilla.components.service.fxa.AccountStorage
import org.mozilla.fenix.HomeActivityExternalSyntheticLambda24

class FxaAccountManager(
    val serverConfig: FxaConfig,
    val crashReporter: CrashReporter?,
) {
    val accountEventObserverRegistry = mutableSetOf<AccountObserver>()
    private val accountStorage = AccountStorage()

    val accountOnDisk by lazy { HomeActivityExternalSyntheticLambda24(this, 1)() as AccountOnDisk }

    fun getAccountStorage() = accountStorage

    fun register(observer: AccountObserver, owner: LifecycleOwner, autoPause: Boolean) {
        accountEventObserverRegistry.add(observer)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                accountEventObserverRegistry.remove(observer)
            }
        })
    }
}
