/*
 * Stand-in (sign-in service, not rebuilt): something that holds an account.
 */
package mozilla.components.service.fxa

interface WithAccount {
    fun account(): FirefoxAccount
}
