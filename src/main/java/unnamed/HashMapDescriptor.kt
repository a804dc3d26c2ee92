/*
 * Serial descriptor for HashMap, named kotlin.collections.HashMap and built from the given key and
 * value descriptors.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.MapLikeDescriptor

internal class HashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) :
    MapLikeDescriptor("kotlin.collections.HashMap", keyDesc, valueDesc)
