package mozilla.components.lib.crash.db

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * JSON serializers for the crash columns that hold collections: the runtime tags (a map) and the
 * breadcrumbs (a list of messages).
 */
class Converter {
    val mapSerializer = MapSerializer(String.serializer(), String.serializer())
    val listSerializer = ListSerializer(String.serializer())
}
