/*
 * Exposes the GraphQL object type descriptor named OpenHouse through its companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OpenHouseType {
    companion object {
        val openHouseType = ObjectType.Builder("OpenHouse").build()
    }
}
