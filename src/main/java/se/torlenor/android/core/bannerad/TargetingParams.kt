/*
 * Turns a JSON value into a list of strings, dropping JSON nulls.
 */
package se.torlenor.android.core.bannerad

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

fun JsonElement.toStringList(): List<String> = when (this) {
    is JsonArray -> {
        // Nested objects or arrays make jsonPrimitive throw rather than being skipped.
        mapNotNull { it.jsonPrimitive.contentOrNull }
    }
    is JsonPrimitive -> listOfNotNull(contentOrNull)
    else -> emptyList()
}
