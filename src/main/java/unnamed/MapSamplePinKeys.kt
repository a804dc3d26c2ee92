/*
 * Exposes an Apollo ObjectType for MapSamplePin, built once with the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MapSamplePinKeys {
    companion object {
        val mapSamplePinType: ObjectType = ObjectType.Builder("MapSamplePin").build()
    }
}
