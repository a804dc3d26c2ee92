/*
 * Describes a value class backed by several properties, keeping their names and types as an
 * ordered list and as a lookup map.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation

class MultiFieldValueClassRepresentation<Type : ValueTypeMarker>(
    val underlyingPropertyNamesToTypes: List<Pair<PropertyName, Type>>,
) : ValueClassRepresentation<Type>() {

    /**
     * If a name repeats, toMap keeps its last type.
     */
    val namesToTypes = underlyingPropertyNamesToTypes.toMap()

    override fun toString(): String =
        "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$underlyingPropertyNamesToTypes)"
}
