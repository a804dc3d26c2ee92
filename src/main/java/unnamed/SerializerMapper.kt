/*
 * Serializes a model by first transforming it with the event mapper. A null result from the mapper
 * yields null, and the wrapped serializer is then never called.
 */
package unnamed
import com.segment.analytics.kotlin.core.utilities.EventTransformer

class SerializerMapper<T : Any>(
    private val eventMapper: EventTransformer<T>,
    private val serializer: Serializer2<T>,
) : Serializer2<T> {

    override fun serialize(model: T): String? {
        val mapped = eventMapper.transform(model) ?: return null
        return serializer.serialize(mapped)
    }
}
