/*
 * Stand-in (sign-in service, not rebuilt): where the account manager keeps the account, in memory;
 * nothing signs in, so it holds an account only when one is written to it.
 */
package mozilla.components.service.fxa

class AccountStorage {
    private var account: FirefoxAccount? = null

    fun read(): FirefoxAccount? = account

    fun write(account: FirefoxAccount) {
        this.account = account
    }
}
