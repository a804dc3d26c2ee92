package unnamed

import com.apollographql.apollo.api.n

class SubscriptionPreferencesUpdateOperation {
    companion object {
        /**
         * Created once, on first access to the companion, and shared by every caller.
         */
        val operation: n = n.a("SubscriptionPreferencesUpdate").a()
    }
}
