/*
 * Holds the shared GraphQL object type named NotificationsResults.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class NotificationsResultsHolder {
    companion object {
        val type: ObjectType = ObjectType.Builder("NotificationsResults").build()
    }
}
