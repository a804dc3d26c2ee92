/*
 * Describes a GraphQL mutation for an Apollo client that unfollows the home with the given id. The
 * client gets the operation's hash, text and name from id(), document() and name(). It writes the
 * single id variable through the variables adapter and decodes the response with ADAPTER into
 * Data. The result carries its __typename plus one nullable field for each fragment branch. All
 * constants sit in the companion object, so every instance shares them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class AndroidUnfollowHomeMutation(
  val id: String,
) : Mutation<AndroidUnfollowHomeMutation.Data> {
  /**
   * Returns the fixed operation hash, not the id property, so every instance reports the same
   * value whatever home it targets.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the id variable is handed to the generated variables adapter, with withDefaultValues
   * passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AndroidUnfollowHomeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * The root field is built once in the companion and returned for every call.
   */
  override fun rootField(): CompiledField = RootQuery

  /**
   * The data returned by the mutation
   */
  data class Data(
    val myHomeUnfollowHome: MyHomeUnfollowHome,
  ) : Mutation.Data

  /**
   * Result of unfollowing a home
   */
  data class MyHomeUnfollowHome(
    val __typename: String,
    val onMyHomeOperationSucceeded: OnMyHomeOperationSucceeded?,
    val onMyHomeFollowedHomeNotFound: OnMyHomeFollowedHomeNotFound?,
    val onMyHomeLoginRequired: OnMyHomeLoginRequired?,
    val onMyHomeOperationFailed: OnMyHomeOperationFailed?,
  )

  data class OnMyHomeOperationSucceeded(
    val __typename: String,
  )

  /**
   * The three failure branches each alias the schema's message field to a different name in the
   * document, so each class has its own message property.
   */
  data class OnMyHomeFollowedHomeNotFound(
    val notFoundMessage: String,
  )

  data class OnMyHomeLoginRequired(
    val loginRequiredMessage: String,
  )

  data class OnMyHomeOperationFailed(
    val operationFailedMessage: String,
  )

  companion object {
    const val OPERATION_ID: String = "cb693b057cae8d1225bd29c9f2c0f94abc350990bf80eec06a156733919e72d3"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation AndroidUnfollowHome($id: ID!) {
     *   myHomeUnfollowHome(id: $id) {
     *     __typename
     *     ... on MyHomeOperationSucceeded {
     *       __typename
     *     }
     *     ... on MyHomeFollowedHomeNotFound {
     *       notFoundMessage: message
     *     }
     *     ... on MyHomeLoginRequired {
     *       loginRequiredMessage: message
     *     }
     *     ... on MyHomeOperationFailed {
     *       operationFailedMessage: message
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation AndroidUnfollowHome(${'$'}id: ID!) { myHomeUnfollowHome(id: ${'$'}id) { __typename ... on MyHomeOperationSucceeded { __typename } ... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationFailedMessage: message } } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "AndroidUnfollowHome"

    // Created once and shared by every instance
    @JvmField
    val ADAPTER: Adapter<Data> = MyHomeUnfollowHomeAdapter.obj()

    /**
     * Names the top-level data object of the mutation type and attaches the selections from
     * AndroidUnfollowHomeMutationSelections.root.
     */
    @JvmField
    val RootQuery: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
      .selections(AndroidUnfollowHomeMutationSelections.root)
      .build()
  }
}
