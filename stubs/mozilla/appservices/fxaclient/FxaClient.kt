/*
 * Stand-in for the accounts client of the maker's native accounts library, which no registry
 * serves; the sign-in service is not rebuilt. It holds the configuration it was made with.
 */
package mozilla.appservices.fxaclient

class FxaClient(val config: FxaConfig)
