package unnamed

import com.apollographql.apollo.api.n

class SavedListingsOperations {
    companion object {
        /**
         * Built once in the companion and shared by every caller.
         */
        val savedListingsOperation: n = n.a("NotificationsCounterSavedListings")
            .a()
    }
}
