/*
 * Defines a GraphQL query that fetches the common tags of the search profile for one
 * SearchProfileUserIntentInput. The client sends the text from getQuery with variables written by
 * CommonTagsVariablesAdapter, parses the response through dataAdapter into Data, and uses
 * rootField to describe the selection tree. The commonTags result uses two inline fragments, so it
 * yields either a tag list or an invalid-argument message. Query identity depends only on input.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
class AndroidGetCommonTagsQuery(val input: SearchProfileUserIntentInput) : Query<AndroidGetCommonTagsQuery.Data> {

  override fun document(): kotlin.String = getQuery()

  override fun adapter(): Adapter<Data> = dataAdapter

  override fun rootField(): CompiledField = rootField

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    CommonTagsVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Compares only input, so two instances with equal inputs are equal, and hashCode uses input as
   * well to stay consistent.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is AndroidGetCommonTagsQuery) return false
    return input == other.input
  }

  override fun hashCode(): kotlin.Int = input.hashCode()

  override fun id(): kotlin.String = "764e1c9cfe4780923812e74b68150907f036dc3f084bc2f2d6a3f02d7c842151"

  override fun name(): kotlin.String = "AndroidGetCommonTags"

  override fun toString(): kotlin.String = "AndroidGetCommonTagsQuery(input=${ input })"

  data class Data(
    val searchProfile: SearchProfile,
  ) : Query.Data

  data class SearchProfile(
    val __typename: kotlin.String,
    val commonTags: CommonTags,
  )

  /**
   * Both fragment fields are nullable because each is filled only when __typename matches its
   * fragment in the query text.
   */
  data class CommonTags(
    val __typename: kotlin.String,
    val onCommonTags: OnCommonTags?,
    val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
  )

  data class OnAltResultInvalidArgument(
    val message: kotlin.String?,
  )

  data class OnCommonTags(
    val tags: List<Tag>,
  )

  data class Tag(
    val __typename: kotlin.String,
    val key: kotlin.String,
    val label: kotlin.String,
  )

  companion object {
    /**
     * The dollar signs are escaped so the string holds the literal $input variable reference.
     */
    fun getQuery(): kotlin.String = "query AndroidGetCommonTags(\$input: SearchProfileUserIntentInput!) { searchProfile { __typename commonTags(input: \$input) { __typename ... on CommonTags { tags { __typename key label } } ... on AltResultInvalidArgument { message } } } }"

    /**
     * obj() wraps the adapter so it reads and writes an enclosing JSON object.
     */
    private val dataAdapter: Adapter<Data> = CommonTagsDataAdapter.obj()

    /**
     * The root field is named "data" on the query type and carries the searchProfile selections.
     */
    private val rootField: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
        .selections(AndroidGetCommonTagsQuerySelections.searchProfileFields)
        .build()
  }
}
