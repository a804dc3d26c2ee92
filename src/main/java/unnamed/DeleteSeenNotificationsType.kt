/*
 * Holds the Apollo ObjectType for DeleteSeenNotificationsResult, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class DeleteSeenNotificationsType {

    // Companion

    companion object {
        val type = ObjectType.Builder("DeleteSeenNotificationsResult").build()
    }
}
