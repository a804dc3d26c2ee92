package unnamed

import com.apollographql.apollo.api.n

class SavedSearchFailureHolder {
    companion object {
        /**
         * Built once, when the companion object first loads, and shared afterwards.
         */
        val savedSearchFailureType: n = n.a("SavedSearchFailure").a()
    }
}
