/*
 * Holds one shared ObjectType named SubscriptionPreferences, and both TYPE and type return that
 * same instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SubscriptionPreferencesSchema {
    companion object {
        val TYPE: ObjectType = ObjectType.Builder("SubscriptionPreferences").build()
        val type: ObjectType
            get() {
                return TYPE
            }
    }
}
