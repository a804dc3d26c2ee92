/*
 * Exposes a GraphQL ObjectType built once from a fixed type name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class CostEstimateType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CostEstimate").build()
    }
}
