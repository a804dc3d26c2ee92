/*
 * Holds the GraphQL object type named SoldByUsResult, with no further settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SoldByUsResultType {
    companion object {
        val soldByUsResultType: ObjectType = ObjectType.Builder("SoldByUsResult")
            .build()
    }
}
