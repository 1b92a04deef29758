/*
 * Stand-in (sign-in service, not rebuilt): something that holds a Firefox account.
 */
package mozilla.components.service.fxa

interface WithAccount {
    fun account(): FirefoxAccount
}
