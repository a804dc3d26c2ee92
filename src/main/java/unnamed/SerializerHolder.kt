/*
 * Wraps a KSerializer; @PublishedApi lets public inline functions call the internal constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer

class SerializerHolder<T> @PublishedApi internal constructor(val serializer: KSerializer<T>)
