/*
 * Classifies serial descriptors for JSON output. A descriptor counts as an unquoted literal or as
 * an unsigned number only if it is inline and matches the literal descriptor or one of the four
 * unsigned descriptors, which are built once into a set.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.jsonUnquotedLiteralDescriptor

@ExperimentalSerializationApi
private val unsignedTypeDescriptors =
    setOf(
        unsignedIntSerializer(UIntValue).descriptor,
        unsignedLongSerializer(UnsignedLong).descriptor,
        unsignedByteSerializer(UnsignedByte).descriptor,
        unsignedShortSerializer(UShort).descriptor
    )

internal fun SerialDescriptor.isUnquotedLiteral(): Boolean {
    return isInline && this == jsonUnquotedLiteralDescriptor
}

@OptIn(ExperimentalSerializationApi::class)
internal fun SerialDescriptor.isUnsignedNumber(): Boolean {
    // The && short-circuits, so a non-inline descriptor never reaches the set lookup.
    return isInline && this in unsignedTypeDescriptors
}
