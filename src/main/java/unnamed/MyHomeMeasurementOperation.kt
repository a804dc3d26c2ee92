/*
 * Exposes one shared Apollo ObjectType descriptor named MyHomeMeasurement, built once in the
 * companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyHomeMeasurementOperation {
    companion object {
        val operation: ObjectType = ObjectType.Builder("MyHomeMeasurement").build()
    }
}
