/*
 * Stand-in for the errors of the maker's native accounts library, which no registry serves: a
 * failure of the accounts client, and its Panic, an error inside the library itself.
 */
package mozilla.appservices.fxaclient

open class FxaException(message: String) : Exception(message) {
    class Panic(message: String) : FxaException(message)
}
