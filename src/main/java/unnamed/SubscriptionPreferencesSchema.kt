package unnamed

import com.apollographql.apollo.api.n

class SubscriptionPreferencesSchema {
    companion object {
        /**
         * Built once when the companion loads; type returns this same instance.
         */
        val TYPE: n = n.a("SubscriptionPreferences").a()
        val type: n
            get() {
                return TYPE
            }
    }
}
