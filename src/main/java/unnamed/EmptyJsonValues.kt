/*
 * Shared empty JSON object and array values that code in this module can reuse.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

internal val EMPTY_OBJECT = JsonObject(mapOf())
internal val EMPTY_ARRAY = JsonArray(listOf())
