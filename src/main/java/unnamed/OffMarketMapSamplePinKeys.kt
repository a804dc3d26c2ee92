/*
 * Exposes the Apollo object type for OffMarketMapSamplePin as one shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketMapSamplePinKeys {
    companion object {
        val samplePinType: ObjectType = ObjectType.Builder("OffMarketMapSamplePin").build()
    }
}
