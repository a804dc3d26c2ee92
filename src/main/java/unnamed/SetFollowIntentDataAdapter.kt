// Written for the build: the response adapters of AndroidSetFollowIntentMutation (myHomeSetFollowIntent and its
// inline fragments on MyHomeFollowedHome and MyHomeLoginRequired), which the mutation's adapter() names and the tree
// did not hold. The other two fragments are read by SetFollowIntentNotFoundAdapter and SetFollowIntentOperationFailedAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent

/**
 * Reads the mutation's data object, whose only field, myHomeSetFollowIntent, is decoded by
 * SetFollowIntentResultAdapter.
 */
object SetFollowIntentDataAdapter : Adapter<AndroidSetFollowIntentMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("myHomeSetFollowIntent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSetFollowIntentMutation.Data {
    var result: AndroidSetFollowIntentMutation.MyHomeSetFollowIntent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) makes a buffered object adapter: the object is read into memory first, so the
        // reader it hands over can be rewound. SetFollowIntentResultAdapter depends on this,
        // because it rewinds once for each matching fragment.
        0 -> result = SetFollowIntentResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: without it, missingField throws instead of returning Data.
    return AndroidSetFollowIntentMutation.Data(myHomeSetFollowIntent = result ?: missingField(reader, "myHomeSetFollowIntent"))
  }

  /**
   * The same buffered wrapper is used for writing, so that both directions go through one adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSetFollowIntentMutation.Data) {
    writer.name("myHomeSetFollowIntent")
    SetFollowIntentResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeSetFollowIntent)
  }
}

/**
 * Decodes the union-like result by reading __typename first and then reading each inline fragment
 * whose type condition matches. Each of these reads starts again from the top of the object.
 */
object SetFollowIntentResultAdapter : Adapter<AndroidSetFollowIntentMutation.MyHomeSetFollowIntent> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSetFollowIntentMutation.MyHomeSetFollowIntent {
    var typename: String? = null
    // The loop reads only __typename and stops once selectName returns anything other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so missingField throws here.
    val tn = typename ?: missingField(reader, "__typename")

    // True when tn belongs to possibleTypes(type). No other condition is attached, so
    // falseVariables and deferredFragmentIdentifiers cannot change the result. For example, tn =
    // "MyHomeLoginRequired" makes only on("MyHomeLoginRequired") true, so only
    // onMyHomeLoginRequired is filled and the other three stay null.
    fun on(type: String) = possibleTypes(type).evaluate(customScalarAdapters.falseVariables, tn,
        customScalarAdapters.deferredFragmentIdentifiers, null)

    var onMyHomeFollowedHome: AndroidSetFollowIntentMutation.OnMyHomeFollowedHome? = null
    if (on("MyHomeFollowedHome")) {
      // The __typename loop has already moved past the object's fields, so each fragment adapter
      // needs a rewind to start at the first field. This works only on the buffered reader that
      // obj(true) provides.
      reader.rewind()
      onMyHomeFollowedHome = SetFollowIntentFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
    }
    var onMyHomeFollowedHomeNotFound: AndroidSetFollowIntentMutation.OnMyHomeFollowedHomeNotFound? = null
    if (on("MyHomeFollowedHomeNotFound")) {
      reader.rewind()
      onMyHomeFollowedHomeNotFound = SetFollowIntentNotFoundAdapter.fromJson(reader, customScalarAdapters)
    }
    var onMyHomeLoginRequired: AndroidSetFollowIntentMutation.OnMyHomeLoginRequired? = null
    if (on("MyHomeLoginRequired")) {
      reader.rewind()
      onMyHomeLoginRequired = SetFollowIntentLoginRequiredAdapter.fromJson(reader, customScalarAdapters)
    }
    var onMyHomeOperationFailed: AndroidSetFollowIntentMutation.OnMyHomeOperationFailed? = null
    if (on("MyHomeOperationFailed")) {
      reader.rewind()
      onMyHomeOperationFailed = SetFollowIntentOperationFailedAdapter.fromJson(reader, customScalarAdapters)
    }
    // __typename is kept on the model so that toJson can write it back before the fragment fields.
    return AndroidSetFollowIntentMutation.MyHomeSetFollowIntent(
        __typename = tn,
        onMyHomeFollowedHome = onMyHomeFollowedHome,
        onMyHomeFollowedHomeNotFound = onMyHomeFollowedHomeNotFound,
        onMyHomeLoginRequired = onMyHomeLoginRequired,
        onMyHomeOperationFailed = onMyHomeOperationFailed,
    )
  }

  /**
   * Writes __typename, then the fields of each non-null fragment directly into the same object
   * with no wrapping name. This mirrors fromJson, which reads all of them from one object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSetFollowIntentMutation.MyHomeSetFollowIntent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onMyHomeFollowedHome?.let { SetFollowIntentFollowedHomeAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeFollowedHomeNotFound?.let { SetFollowIntentNotFoundAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeLoginRequired?.let { SetFollowIntentLoginRequiredAdapter.toJson(writer, customScalarAdapters, it) }
    value.onMyHomeOperationFailed?.let { SetFollowIntentOperationFailedAdapter.toJson(writer, customScalarAdapters, it) }
  }
}

/**
 * Decodes the MyHomeFollowedHome branch: id is required and followIntent may be absent.
 */
object SetFollowIntentFollowedHomeAdapter : Adapter<AndroidSetFollowIntentMutation.OnMyHomeFollowedHome> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "followIntent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSetFollowIntentMutation.OnMyHomeFollowedHome {
    var id: String? = null
    var followIntent: MyHomeFollowedHomeIntent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null instead of passing it to
        // MyHomeFollowedHomeIntentAdapter.
        1 -> followIntent = MyHomeFollowedHomeIntentAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing followIntent simply stays null, while a missing id throws through missingField.
    return AndroidSetFollowIntentMutation.OnMyHomeFollowedHome(id = id ?: missingField(reader, "id"), followIntent = followIntent)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSetFollowIntentMutation.OnMyHomeFollowedHome) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("followIntent")
    // followIntent is always written, as JSON null when the value is null, so the object has the
    // same shape either way.
    MyHomeFollowedHomeIntentAdapter.nullable().toJson(writer, customScalarAdapters, value.followIntent)
  }
}

/**
 * Decodes the MyHomeLoginRequired branch of the set-follow-intent result. Its only field,
 * loginRequiredMessage, is required.
 */
object SetFollowIntentLoginRequiredAdapter : Adapter<AndroidSetFollowIntentMutation.OnMyHomeLoginRequired> {
  private val RESPONSE_NAMES: List<String> = listOf("loginRequiredMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSetFollowIntentMutation.OnMyHomeLoginRequired {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when loginRequiredMessage was never read, so the model never holds a
    // null message.
    return AndroidSetFollowIntentMutation.OnMyHomeLoginRequired(loginRequiredMessage = message ?: missingField(reader, "loginRequiredMessage"))
  }

  /**
   * Writes only the message field. The surrounding object and its __typename come from
   * SetFollowIntentResultAdapter.toJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSetFollowIntentMutation.OnMyHomeLoginRequired) {
    writer.name("loginRequiredMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
  }
}
