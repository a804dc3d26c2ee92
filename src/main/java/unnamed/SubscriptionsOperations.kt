// Written for the build: the subscriptions counter's object type that the notifications counter's selections
// (UserSelections.kt) name, beside SavedListingsOperations.
package unnamed

import com.apollographql.apollo.api.ObjectType

class SubscriptionsOperations {
    companion object {
        val subscriptionsOperation: ObjectType = ObjectType.Builder("NotificationsCounterSubscriptions")
            .build()
    }
}
