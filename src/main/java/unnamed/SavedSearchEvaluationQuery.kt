/*
 * An Apollo query with one variable, search, that asks for a saved-search evaluation. Its
 * document, id, name, adapter and root field all come from the companion. serializeVariables hands
 * writing the search variable to SearchSerializer.writeSearch, passing the query itself. The
 * response parses into Data, which holds SavedSearchEvaluation with an optional list of Error
 * entries.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import se.torlenor.android.apollo.type.NotificationRateEnum
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class SavedSearchEvaluationQuery(
    val search: ListingSearchForSaleInput,
) : Query<SavedSearchEvaluationQuery.Data> {
    override fun document(): String = Companion.document()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val savedSearchEvaluation: SavedSearchEvaluation,
    ) : Query.Data

    data class SavedSearchEvaluation(
        val __typename: String,
        val errors: List<Error>?,
        val notificationRate: NotificationRateEnum,
    )

    data class Error(
        val __typename: String,
        val field: String,
        val type: SavedSearchEvaluationErrorType,
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SearchSerializer.writeSearch(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> = OPERATION_ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Equality and hashCode both depend only on search, so two queries with equal search values
     * are equal and hash the same.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SavedSearchEvaluationQuery -> return false
            search != other.search -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int = search.hashCode()

    /**
     * Uses the operation name, not the class name.
     */
    override fun toString(): String = "AndroidSavedSearchEvaluationQuery(search=$search)"

    companion object {
        const val OPERATION_ID = "cf54836e22e6e3e6d06d16668872c4d1cdb449cd32da18edb706161ab3d79e96"
        val OPERATION_NAME = "AndroidSavedSearchEvaluationQuery"
        fun document(): String =
            "query AndroidSavedSearchEvaluationQuery(${'$'}search: ListingSearchForSaleInput!) { savedSearchEvaluation(search: ${'$'}search) { __typename errors { __typename field type } notificationRate } }"

        /**
         * obj(false) wraps the data adapter as an object adapter without buffering.
         */
        val OPERATION_ADAPTER: Adapter<Data> = SavedSearchEvaluationDataAdapter.obj(false)
        /**
         * The root "data" field of the query type carries the selections of
         * SavedSearchEvaluationFields.
         */
        val ROOT_FIELD =
            CompiledField
                .Builder(
                    "data",
                    ObjectTypes.queryType,
                ).selections(SavedSearchEvaluationFields.savedSearchEvaluationFields)
                .build()
    }
}
