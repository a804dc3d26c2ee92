/*
 * Describes a GraphQL mutation that sends one feedback action for the item given by id. It reads
 * back only the payload's __typename and an optional errorType. The constructor's id and action
 * become the $id and $action variables through GeneratedImageFeedbackVariablesAdapter. ADAPTER
 * turns the response into GeneratedImageFeedbackData, which holds one
 * GeneratedImageFeedbackPayload. Every type here compares and hashes by value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.FeedbackAction
import se.torlenor.android.apollo.type.GenerateImageFeedbackErrorType
import com.apollographql.apollo.api.json.JsonWriter

class AndroidSendGeneratedImageFeedbackMutation(
  val id: String,
  val action: FeedbackAction,
) : Mutation<AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackData> {
  /**
   * Fixed identifier string returned unchanged; it sits beside mutationText and is not derived
   * from it here.
   */
  override fun id(): String = "85df716f32d181b8aa11822eb695c7ddadc02b2966a16f1996697edfc312fa37"

  override fun name(): String = "AndroidSendGeneratedImageFeedback"

  override fun document(): String = mutationText

  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * Hands this mutation, which carries id and action for the two required variables, to the
   * variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = GeneratedImageFeedbackVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<GeneratedImageFeedbackData> = ADAPTER

  /**
   * Two mutations are equal only when both id and action match; hashCode combines the same two
   * fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidSendGeneratedImageFeedbackMutation) return false
    if (id != other.id) return false
    return action == other.action
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + action.hashCode()
    return result
  }

  override fun toString(): String = "AndroidSendGeneratedImageFeedbackMutation(id=$id, action=$action)"

  class GeneratedImageFeedbackData(
    val generatedImageFeedback: GeneratedImageFeedbackPayload,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GeneratedImageFeedbackData) return false
      if (generatedImageFeedback != other.generatedImageFeedback) return false
      return true
    }

    override fun hashCode(): Int {
      var result = generatedImageFeedback.hashCode()
      return result
    }

    override fun toString(): String = "Data(generatedImageFeedback=$generatedImageFeedback)"
  }

  /**
   * errorType may be null, and hashCode counts a null errorType as 0, so payloads with the same
   * __typename and no error hash alike.
   */
  class GeneratedImageFeedbackPayload(
    val __typename: String,
    val errorType: GenerateImageFeedbackErrorType?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GeneratedImageFeedbackPayload) return false
      if (__typename != other.__typename) return false
      if (errorType != other.errorType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (errorType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GeneratedImageFeedback(__typename=$__typename, errorType=$errorType)"
  }

  companion object {
    /**
     * Requires $id of type ID! and $action of type FeedbackAction!, and selects only __typename
     * and errorType from generatedImageFeedback.
     */
    val mutationText: String
      get() = "mutation AndroidSendGeneratedImageFeedback(\$id: ID!, \$action: FeedbackAction!) { generatedImageFeedback(id: \$id, action: \$action) { __typename errorType } }"

    /**
     * Root data field on the mutation type; its nested selection comes from
     * FeedbackImageFields.feedbackFields.
     */
    val DATA_FIELD: CompiledField =
      CompiledField.Builder(
        "data",
        ApiFieldDefinitions.mutationType,
      ).selections(FeedbackImageFields.feedbackFields).build()

    val ADAPTER: Adapter<GeneratedImageFeedbackData> = GeneratedImageFeedbackDataAdapter.obj()
  }
}
