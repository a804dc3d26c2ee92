/*
 * Holds one Apollo object type named MyHomeFollowedHomeDetails, created once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyHomeFollowedHomeDetailsTypes {
    companion object {
        val type = ObjectType.Builder(
            name = "MyHomeFollowedHomeDetails"
        ).build()
    }
}
