package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.DeserializationStrategy

/**
 * Shared config. It skips unknown keys and lets defaults replace input values that cannot be used.
 */
val defaultJson = Json {
  encodeDefaults = true
  ignoreUnknownKeys = true
  coerceInputValues = true
  /*
   * this option only allows "NaN", "Infinity" and "-Infinity" string to be parsed as valid
   * They are not really valid numeric value in JSON.
   */
  allowSpecialFloatingPointValues = false
}

/**
 * Any Throwable, not only a parse error, turns into null. When no logger is given, the failure is
 * dropped silently.
 */
fun <T> Json.decodeOrNull(
  deserializer: DeserializationStrategy<T>,
  string: String,
  logger: Logger?
): T? {
  return try {
    this.decodeFromString(deserializer, string)
  } catch (error: Throwable) {
    logger?.log(error.message ?: "Json parse error", error)
    null
  }
}
