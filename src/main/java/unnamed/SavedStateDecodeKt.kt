/*
 * Decodes a value from a Bundle by running the given deserializer on a SavedStateDecoder built
 * from that Bundle and configuration.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateDecoder
import kotlinx.serialization.DeserializationStrategy

/**
 * HIDDEN removes this overload from source resolution. The JvmName gives it a JVM name distinct
 * from the generic overload, whose erased signature would otherwise clash with it.
 */
@Deprecated(
    message = "Use the new 'decodeFromSavedState' overload that supports both nullable and non-nullable types.",
    level = DeprecationLevel.HIDDEN,
)
@JvmName("decodeFromSavedStateNonNull")
public fun decodeFromSavedState(
    deserializer: DeserializationStrategy<*>,
    savedState: Bundle,
    configuration: SavedStateConfiguration,
): Any? = SavedStateDecoder(savedState, configuration)
    .decodeSerializableValue(deserializer)

public fun <T> decodeFromSavedState(
    deserializer: DeserializationStrategy<T>,
    savedState: Bundle,
    configuration: SavedStateConfiguration,
): T = SavedStateDecoder(savedState, configuration)
    .decodeSerializableValue(deserializer)
