/*
 * Serializes model to a String only for its a.b subtype, using the string form of model.b(). Every
 * other subtype goes to Unreachable.fail().
 */
package unnamed

import com.datadog.android.rum.internal.domain.event.a

internal class RumEventSerializer : Serializer<a> {

    override fun serialize(model: a): String = when (model) {
        is a.b -> {
            val result = model.b().toString()
            result
        }
        else -> Unreachable.fail()
    }
}
