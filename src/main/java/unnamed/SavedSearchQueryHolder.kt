package unnamed

import com.apollographql.apollo.api.ObjectType

class SavedSearchQueryHolder {
    companion object {
        private val LIMIT_ARGUMENT : ColumnSpec
        private val SAVED_SEARCH_RESULT_SUMMARY_TYPE : ObjectType

        fun getLimitArgument(): ColumnSpec {
            return this.LIMIT_ARGUMENT
        }

        fun getSavedSearchResultSummaryType(): ObjectType {
            return this.SAVED_SEARCH_RESULT_SUMMARY_TYPE
        }

        /**
         * Both values are built once, on first use of the companion. The getters always return
         * these same instances.
         */
        init {
            this.LIMIT_ARGUMENT = ColumnSpec.Builder("limit").build()
            this.SAVED_SEARCH_RESULT_SUMMARY_TYPE = ObjectType.Builder("SavedSearchResultSummary").build()
        }
    }
}
