package io.refiner.shared.ext

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keys from updateJsonObject overwrite equal keys in this; a new JsonObject is returned and the
 * receiver stays unchanged.
 */
internal fun JsonObject.addUpdateJsoObject(updateJsonObject: JsonObject): JsonObject = JsonObject(this.toMutableMap().apply {
    updateJsonObject.onEach { eachObject -> put(eachObject.key, eachObject.value) }
})

/**
 * Only a null receiver gives null; an unsupported value still gives the string "null".
 */
internal fun Any?.toJsonString(): String? {
    return if (this == null) null
    else Json.encodeToString(this.toJsonElement())
}

/**
 * Null and any unlisted type, such as a data class, become JsonNull instead of failing.
 */
internal fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        is Number -> JsonPrimitive(this)

        is Boolean -> JsonPrimitive(this)

        is String -> JsonPrimitive(this)

        is Array<*> -> this.toJsonArray()

        is List<*> -> this.toJsonArray()

        is Map<*, *> -> this.toJsonObject()

        is JsonElement -> this

        else -> JsonNull
    }
}

internal fun Array<*>.toJsonArray() = JsonArray(mutableListOf<JsonElement>().also { list ->
    for (element in this) {
        list.add(element.toJsonElement())
    }
})

// Extension cho Iterable
internal fun Iterable<*>.toJsonArray(): JsonArray = JsonArray(mutableListOf<JsonElement>().also { list ->
    for (element in this) {
        list.add(element.toJsonElement())
    }
})

// Extension cho Map
internal fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(mapKeys { entry ->  entry.key.toString() }.mapValues { entry ->
    entry.value.toJsonElement()
})
