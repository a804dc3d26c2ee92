/*
 * Converts between plain Kotlin values and kotlinx JSON trees. toJsonElement recurses through
 * nested maps, lists and arrays with the toJsonArray and toJsonObject helpers, turning map keys
 * into strings via toString. AnySerializer writes values through that path and reads them back
 * with toAny. addUpdateJsoObject merges two JSON objects.
 */
package io.refiner.shared.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Carries untyped values (maps, lists, strings, numbers, booleans) through JSON: written with
 * toJsonElement, read back as the same plain Kotlin values. A JSON null inside a value stays JsonNull.
 */
object AnySerializer : KSerializer<Any> {
    /**
     * Reuses JsonElement's descriptor because every value is written and read as a JsonElement.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.toJsonElement())

    override fun deserialize(decoder: Decoder): Any =
        decoder.decodeSerializableValue(JsonElement.serializer()).toAny()

    /**
     * For primitives, quoted strings stay strings; otherwise boolean is tried, then Long, then
     * Double, else the raw content, so 3 reads back as Long 3 and 3.5 as Double 3.5.
     */
    private fun JsonElement.toAny(): Any = when (this) {
        is JsonObject -> mapValues { it.value.toAny() }
        is JsonArray -> map { it.toAny() }
        // Must come before the JsonPrimitive branch, since JsonNull is itself a JsonPrimitive.
        JsonNull -> JsonNull
        is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    }
}

/**
 * Builds a new object from a copy of the receiver: keys in updateJsonObject overwrite same-named
 * keys, others are added, e.g. {a:1,b:2} with {b:3} gives {a:1,b:3}.
 */
internal fun JsonObject.addUpdateJsoObject(updateJsonObject: JsonObject): JsonObject = JsonObject(this.toMutableMap().apply {
    updateJsonObject.onEach { eachObject -> put(eachObject.key, eachObject.value) }
})

/**
 * Only a null receiver gives null; an unsupported value still encodes, as the text null.
 */
internal fun Any?.toJsonString(): String? {
    return if (this == null) null
    else Json.encodeToString(this.toJsonElement())
}

/**
 * Anything not matched, such as a Set or a custom object, becomes JsonNull instead of throwing.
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
        // Reached from toJsonElement only for Lists, since other Iterables fall to JsonNull there.
        list.add(element.toJsonElement())
    }
})

// Extension cho Map
internal fun Map<*, *>.toJsonObject(): JsonObject = JsonObject(mapKeys { entry ->  entry.key.toString() }.mapValues { entry ->
    entry.value.toJsonElement()
})
