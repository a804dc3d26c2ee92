/*
 * Describes a LinkedHashMap to kotlinx.serialization as a map-like structure made from the given
 * key and value descriptors.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.MapLikeDescriptor

class LinkedHashMapDescriptor(
    keyDesc: SerialDescriptor,
    valueDesc: SerialDescriptor
) : MapLikeDescriptor(
    "kotlin.collections.LinkedHashMap",
    keyDesc,
    valueDesc
)
