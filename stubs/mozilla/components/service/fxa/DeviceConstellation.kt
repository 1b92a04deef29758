/*
 * Stand-in (sign-in service, not rebuilt): the user's devices signed in to the account. It keeps
 * the integrations registered for their events; no event comes.
 */
package mozilla.components.service.fxa

class DeviceConstellation {
    val integrations = mutableListOf<AccountEventsIntegration>()

    fun register(integration: AccountEventsIntegration) {
        integrations.add(integration)
    }
}
