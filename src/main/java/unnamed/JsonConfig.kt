package unnamed

import kotlinx.serialization.json.Json

/**
 * Shared lenient instance: unknown keys are dropped instead of failing decoding.
 */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true                           // Accept non-standard JSON
    coerceInputValues = true                   // null -> default values
    explicitNulls = false                      // Don't include null in output
}
