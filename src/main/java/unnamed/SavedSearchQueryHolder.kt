/*
 * Holds two Apollo schema objects: a limit argument definition and the SavedSearchResultSummary
 * object type. Both are built once in the companion init block and exposed by getters.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class SavedSearchQueryHolder {
    companion object {
        private val LIMIT_ARGUMENT : CompiledArgumentDefinition
        private val SAVED_SEARCH_RESULT_SUMMARY_TYPE : ObjectType

        fun getLimitArgument(): CompiledArgumentDefinition {
            return this.LIMIT_ARGUMENT
        }

        fun getSavedSearchResultSummaryType(): ObjectType {
            return this.SAVED_SEARCH_RESULT_SUMMARY_TYPE
        }

        /**
         * Both vals are assigned here during companion initialization, before either getter can be
         * called.
         */
        init {
            this.LIMIT_ARGUMENT = CompiledArgumentDefinition.Builder("limit").build()
            this.SAVED_SEARCH_RESULT_SUMMARY_TYPE = ObjectType.Builder("SavedSearchResultSummary").build()
        }
    }
}
