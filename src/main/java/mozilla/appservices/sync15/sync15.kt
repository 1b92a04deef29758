/*
 * The sync15 library, which the bindings of components built on sync15 (the tabs store) load
 * through uniffiEnsureInitialized before their own.
 */
package mozilla.appservices.sync15

import com.sun.jna.Native

internal object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("sync15"))
    }
}

/** The name of the native library that holds the component. */
internal fun findLibraryName(componentName: String): String = componentName

/** Loads and registers the sync15 library once, on the first call. */
fun uniffiEnsureInitialized() {
    UniffiLib
}
