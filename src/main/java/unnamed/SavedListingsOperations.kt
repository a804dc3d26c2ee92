/*
 * Holds a single GraphQL object type descriptor named NotificationsCounterSavedListings, built
 * once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SavedListingsOperations {
    companion object {
        val savedListingsOperation: ObjectType = ObjectType.Builder("NotificationsCounterSavedListings")
            .build()
    }
}
