/*
 * Stand-in (sign-in service, not rebuilt): the account that the account manager keeps, either
 * restored from its storage or new.
 */
package mozilla.components.service.fxa

sealed class AccountOnDisk : WithAccount {
    data class Restored(val account: FirefoxAccount) : AccountOnDisk() {
        override fun account() = account
    }

    data class New(val account: FirefoxAccount) : AccountOnDisk() {
        override fun account() = account
    }
}
