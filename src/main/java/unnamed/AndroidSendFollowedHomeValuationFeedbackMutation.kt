/*
 * Defines a GraphQL mutation that sends one feedback enum value for a followed home picked by id,
 * plus the classes its response is read into. The companion holds the fixed operation id, document
 * text, name, response adapter and root field, and the interface overrides at the end just return
 * them. Variable writing is handed to VariablesSerializer. The result field has a __typename and
 * one nullable class per `... on` fragment in the document, and Data2 wraps that single field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum
import com.apollographql.apollo.api.json.JsonWriter

/** Send feedback for a followed home valuation. */
data class AndroidSendFollowedHomeValuationFeedbackMutation(
  val id: String,
  val input: MyHomeFollowedHomeValuationFeedbackEnum,
) : com.apollographql.apollo.api.Mutation<AndroidSendFollowedHomeValuationFeedbackMutation.Data2> {
  companion object {
    /**
     * Returned by id(); it describes the same operation as OPERATION_DOCUMENT, so the two have to
     * change together.
     */
    const val OPERATION_ID: String = "45a28e87ca417a354533ffe3854edfb568dac58210ad8062d0a872209dc6d2b0"

    /**
     * A getter, so the string is rebuilt on each access; ${'$'} yields a literal dollar sign
     * because a bare $ would start a Kotlin template. The aliases give each fragment's shared
     * `message` field its own name, matching the On* class properties, and MyHomeFollowedHome is
     * selected twice, once for __typename and once for id.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AndroidSendFollowedHomeValuationFeedback(${'$'}id: ID!, ${'$'}input: MyHomeFollowedHomeValuationFeedbackEnum!) { myHomeSendFollowedHomeValuationFeedback(id: ${'$'}id, input: ${'$'}input) { __typename ... on MyHomeFollowedHome { __typename } ... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationFailedMessage: message } ... on MyHomeFollowedHome { id } } }"

    const val OPERATION_NAME: String = "AndroidSendFollowedHomeValuationFeedback"

    /**
     * obj() wraps MyHomeFeedbackAdapter so that reading and writing happen inside a JSON object.
     */
    val RESPONSE_ADAPTER: Adapter<Data2> = MyHomeFeedbackAdapter.obj()

    /**
     * Root "data" field on the mutation type, returned by rootField(); its selections are taken
     * from MyHomeFollowedHomeQuery.ROOT_FIELDS.
     */
    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
      .selections(MyHomeFollowedHomeQuery.ROOT_FIELDS)
      .build()
  }

  /**
   * A plain class with hand-written equals, hashCode and toString, so it has no copy or componentN
   * functions; __typename is required and every fragment field may be null.
   */
  class MyHomeSendFollowedHomeValuationFeedback(
    val `__typename`: kotlin.String,
    val onMyHomeFollowedHome: OnMyHomeFollowedHome?,
    val onMyHomeFollowedHomeNotFound: OnMyHomeFollowedHomeNotFound?,
    val onMyHomeLoginRequired: OnMyHomeLoginRequired?,
    val onMyHomeOperationFailed: OnMyHomeOperationFailed?,
  ) {
    /**
     * Compares all five properties; == on the nullable ones treats two nulls as equal.
     */
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is MyHomeSendFollowedHomeValuationFeedback) {
        return false
      }
      return __typename == o.__typename &&
          onMyHomeFollowedHome == o.onMyHomeFollowedHome &&
          onMyHomeFollowedHomeNotFound == o.onMyHomeFollowedHomeNotFound &&
          onMyHomeLoginRequired == o.onMyHomeLoginRequired &&
          onMyHomeOperationFailed == o.onMyHomeOperationFailed
    }

    /**
     * Folds the same five fields with multiplier 31, with null counting as 0, so objects that are
     * equal hash alike. With every fragment null the result is __typename.hashCode() times 31^4,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + (onMyHomeFollowedHome?.hashCode() ?: 0)
      result = result * 31 + (onMyHomeFollowedHomeNotFound?.hashCode() ?: 0)
      result = result * 31 + (onMyHomeLoginRequired?.hashCode() ?: 0)
      result = result * 31 + (onMyHomeOperationFailed?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "MyHomeSendFollowedHomeValuationFeedback(__typename=${__typename}, onMyHomeFollowedHome=${onMyHomeFollowedHome}, onMyHomeFollowedHomeNotFound=${onMyHomeFollowedHomeNotFound}, onMyHomeLoginRequired=${onMyHomeLoginRequired}, onMyHomeOperationFailed=${onMyHomeOperationFailed})"
  }

  /**
   * Holds the fields of both MyHomeFollowedHome fragments: __typename from the first and id from
   * the second.
   */
  class OnMyHomeFollowedHome(
    val `__typename`: kotlin.String,
    val id: kotlin.String,
  ) {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is OnMyHomeFollowedHome) {
        return false
      }
      return __typename == o.__typename &&
          id == o.id
    }

    /**
     * Same 31-based combination as equals' two fields, for example typename hash 2 and id hash 5
     * give 67.
     */
    override fun hashCode(): Int = __typename.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "OnMyHomeFollowedHome(__typename=${__typename}, id=${id})"
  }

  /**
   * Carries the NotFound fragment's message under its alias notFoundMessage.
   */
  class OnMyHomeFollowedHomeNotFound(
    val notFoundMessage: kotlin.String,
  ) {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is OnMyHomeFollowedHomeNotFound) {
        return false
      }
      return notFoundMessage == o.notFoundMessage
    }

    override fun hashCode(): Int = notFoundMessage.hashCode()

    override fun toString(): String = "OnMyHomeFollowedHomeNotFound(notFoundMessage=${notFoundMessage})"
  }

  /**
   * Carries the LoginRequired fragment's message under its alias loginRequiredMessage.
   */
  class OnMyHomeLoginRequired(
    val loginRequiredMessage: kotlin.String,
  ) {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is OnMyHomeLoginRequired) {
        return false
      }
      return loginRequiredMessage == o.loginRequiredMessage
    }

    override fun hashCode(): Int = loginRequiredMessage.hashCode()

    override fun toString(): String = "OnMyHomeLoginRequired(loginRequiredMessage=${loginRequiredMessage})"
  }

  /**
   * Carries the OperationFailed fragment's message under its alias operationFailedMessage.
   */
  class OnMyHomeOperationFailed(
    val operationFailedMessage: kotlin.String,
  ) {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is OnMyHomeOperationFailed) {
        return false
      }
      return operationFailedMessage == o.operationFailedMessage
    }

    override fun hashCode(): Int = operationFailedMessage.hashCode()

    override fun toString(): String = "OnMyHomeOperationFailed(operationFailedMessage=${operationFailedMessage})"
  }

  /**
   * A data class, so equals and hashCode are generated, but toString is overridden to print
   * "Data(" rather than the class name.
   */
  data class Data2(
    val myHomeSendFollowedHomeValuationFeedback: MyHomeSendFollowedHomeValuationFeedback,
  ) : com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(myHomeSendFollowedHomeValuationFeedback=${myHomeSendFollowedHomeValuationFeedback})"
  }

  /**
   * Every instance returns the same companion constants; only id and input differ between
   * instances.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance along; its id and input are the two variables the document declares.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = VariablesSerializer.serialize(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data2> = RESPONSE_ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD
}
