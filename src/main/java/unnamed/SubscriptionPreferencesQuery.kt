// Written for the build: the Apollo 4 operation that CommunicationSettingsGraphService watches and its adapters
// (SubscriptionPreferencesDataAdapter, CommunicationPreferencesAdapter, SubscriptionPreferencesAdapter, HeaderTopicsAdapter,
// TitleSubtitleAdapter) read, which the tree did not hold; its selections are MeFieldsHolder's and its variable
// is written by CioIdWriter. The union's adapter and the topic's adapter are here too.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * cioId defaults to Optional.Absent; as a data class, two queries with equal cioId compare equal.
 */
data class SubscriptionPreferencesQuery(
  val cioId: Optional<String?> = Optional.Absent,
) : Query<SubscriptionPreferencesQuery.QueryResponse> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is left to CioIdWriter, with withDefaultValues passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    CioIdWriter.writeJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() with no argument adds no buffering at the root, so the root object is read once, front
   * to back.
   */
  override fun adapter(): Adapter<QueryResponse> = SubscriptionPreferencesDataAdapter.instance.obj()

  /**
   * The field tree for the data root comes from MeFieldsHolder.meFields and describes the same
   * response as OPERATION_DOCUMENT's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
    .selections(MeFieldsHolder.meFields)
    .build()

  /**
   * me is non-null in the type; SubscriptionPreferencesDataAdapter throws through missingField
   * when it is absent.
   */
  data class QueryResponse(
    val me: CommunicationPreferencesData,
  ) : Query.Data

  /**
   * The nesting follows the document: me, then communicationPreferences, then
   * subscriptionPreferences, each level with its __typename.
   */
  data class CommunicationPreferencesData(
    val __typename: String,
    val communicationPreferences: CommunicationPreferencesValue,
  )

  data class CommunicationPreferencesValue(
    val __typename: String,
    val subscriptionPreferences: QuerySubscriptions,
  )

  /**
   * The SubscriptionPreferencesResult union: querySubscription is set when the result is the
   * preferences themselves, and null for the not-found and failed results.
   */
  data class QuerySubscriptions(
    val __typename: String,
    val querySubscription: QuerySubscription?,
  )

  /**
   * Filled only from the SubscriptionPreferences branch. The message selected by the two failure
   * branches has no field here, so it is not kept.
   */
  data class QuerySubscription(
    val __typename: String,
    val header: TitleSubtitle,
    val topics: List<QueryTopic>,
  )

  data class TitleSubtitle(
    val __typename: String,
    val subtitle: String,
    val title: String,
  )

  /**
   * id is read as an Int through IntAdapter in TopicAdapter.
   */
  data class QueryTopic(
    val __typename: String,
    val id: Int,
    val name: String,
    val subscribed: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "133e680105e9b6c923033a01fb99eb82e635253e24c7b90a1972196d75f463a8"

    /**
     * query SubscriptionPreferences($cioId: String) {
     *   me { __typename communicationPreferences { __typename subscriptionPreferences(cioId: $cioId) {
     *     __typename
     *     ... on AltResultEntityNotFound { message }
     *     ... on AltResultOperationFailed { message }
     *     ... on SubscriptionPreferences { __typename header { __typename subtitle title } topics { __typename id name subscribed } }
     *   } } }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query SubscriptionPreferences(\$cioId: String) { me { __typename communicationPreferences { __typename subscriptionPreferences(cioId: \$cioId) { __typename ... on AltResultEntityNotFound { message } ... on AltResultOperationFailed { message } ... on SubscriptionPreferences { __typename header { __typename subtitle title } topics { __typename id name subscribed } } } } } }"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SubscriptionPreferences"
  }
}

/**
 * Reads __typename, then rereads the object as the SubscriptionPreferences fragment when the type
 * matches (SubscriptionPreferencesAdapter hands it a buffered reader).
 */
object QuerySubscriptionsAdapter : Adapter<SubscriptionPreferencesQuery.QuerySubscriptions> {
  /**
   * This first pass looks up only __typename. The object's other fields are read by
   * HeaderTopicsAdapter after the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPreferencesQuery.QuerySubscriptions {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when __typename is absent, before the type check below needs it.
    if (__typename == null) missingField(reader, "__typename")
    var querySubscription: SubscriptionPreferencesQuery.QuerySubscription? = null
    // Evaluates to true when __typename is SubscriptionPreferences. For AltResultEntityNotFound or
    // AltResultOperationFailed it is false, and querySubscription stays null.
    if (possibleTypes("SubscriptionPreferences").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Moves the reader back to the start of the object so HeaderTopicsAdapter reads it from the
      // beginning. This works only on a buffered reader.
      reader.rewind()
      querySubscription = HeaderTopicsAdapter.fromJson(reader, customScalarAdapters)
    }
    // __typename is non-null here because missingField returns Nothing; a null would have thrown
    // above.
    return SubscriptionPreferencesQuery.QuerySubscriptions(__typename = __typename, querySubscription = querySubscription)
  }

  /**
   * With preferences present, HeaderTopicsAdapter writes the whole object. Otherwise only
   * __typename is written, so a failure result is written without a message.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPreferencesQuery.QuerySubscriptions) {
    val querySubscription = value.querySubscription
    if (querySubscription != null) {
      HeaderTopicsAdapter.toJson(writer, customScalarAdapters, querySubscription)
    } else {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}

/**
 * Reads one entry of topics, where all four fields are required.
 */
object TopicAdapter : Adapter<SubscriptionPreferencesQuery.QueryTopic> {
  /**
   * The indices 0 to 3 from selectName follow this order; reordering the list swaps the branches
   * below.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "subscribed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPreferencesQuery.QueryTopic {
    var __typename: String? = null
    var id: Int? = null
    var name: String? = null
    var subscribed: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any missing field throws. A topic without subscribed, for example, fails the whole parse
    // instead of defaulting to false.
    return SubscriptionPreferencesQuery.QueryTopic(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      subscribed = subscribed ?: missingField(reader, "subscribed"),
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order into an object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPreferencesQuery.QueryTopic) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("subscribed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
  }
}
