/*
 * Stand-in for the observer of the account of the maker's sign-in service, which is not rebuilt:
 * no account event reaches it.
 */
package mozilla.components.concept.sync

interface AccountObserver
