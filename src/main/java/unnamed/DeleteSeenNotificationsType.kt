package unnamed

import com.apollographql.apollo.api.n

class DeleteSeenNotificationsType {

    // Companion

    companion object {
        /**
         * Built once, on first access to the companion, and shared afterwards.
         */
        val type = n.a("DeleteSeenNotificationsResult").a()
    }
}
