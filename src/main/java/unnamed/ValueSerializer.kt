package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes values of type [T] through an [Encoder], described by [descriptor].
 */
public interface ValueSerializer<T : Any> {
    public val descriptor: SerialDescriptor

    public fun serialize(encoder: Encoder, value: T)
}
