/*
 * Exposes the Apollo ObjectType for SavedSearchEvaluation, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class SavedSearchEvaluation {

    companion object {
        val SAVED_SEARCH_EVALUATION_TYPE = ObjectType.Builder("SavedSearchEvaluation"
        ).build()
    }
}
