package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * The `messaging` feature: the messages that experiments give, by message id. Each message's
 * unset fields take [MessageData]'s defaults.
 */
class Messaging(val _variables: Variables) : FMLFeatureInterface {
    val messages: Map<String, MessageData> by lazy {
        _variables.getVariablesMap("messages")?.mapValues { MessageData.create(it.value) } ?: emptyMap()
    }

    override fun toJSONObject(): JSONObject =
        JSONObject(mapOf("messages" to messages.mapValues { it.value.toJSONObject() }))
}
