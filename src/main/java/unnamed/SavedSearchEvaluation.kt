package unnamed

import com.apollographql.apollo.api.n

class SavedSearchEvaluation {

    companion object {
        /**
         * Built once when the companion is first accessed and shared afterwards.
         */
        val SAVED_SEARCH_EVALUATION_TYPE = n.a("SavedSearchEvaluation"
        ).a()
    }
}
