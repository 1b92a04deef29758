/*
 * Stand-in for the accounts server configuration of the maker's native accounts library, which no
 * registry serves; the sign-in service is not rebuilt, so there is no server to configure.
 */
package mozilla.appservices.fxaclient

class FxaConfig
