/*
 * Holds the schema object type named SubscriptionPreferencesUpdate as one shared companion value.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SubscriptionPreferencesUpdateOperation {
    companion object {
        val operation: ObjectType = ObjectType.Builder("SubscriptionPreferencesUpdate").build()
    }
}
