package unnamed

import com.apollographql.apollo.api.n

class SavedSearchHolder {
    companion object {
        /**
         * Built once, on first access to the companion, then shared by every caller.
         */
        val type = n.a("SavedSearch").a()
    }
}
