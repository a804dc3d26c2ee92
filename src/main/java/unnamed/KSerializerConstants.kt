/*
 * Holds a single shared, empty array of KSerializer references that can be reused.
 */
package unnamed

import kotlinx.serialization.KSerializer

public val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = emptyArray()
