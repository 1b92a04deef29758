/*
 * Stand-in (sign-in service, not rebuilt): hands the events of the user's devices to the observers
 * in the account manager's registry.
 */
package mozilla.components.service.fxa

import mozilla.components.concept.sync.AccountObserver

class AccountEventsIntegration(val listenerRegistry: Set<AccountObserver>)
