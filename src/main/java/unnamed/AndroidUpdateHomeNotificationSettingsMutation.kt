/*
 * Updates the email and push notification settings of the followed home that has the given id, and
 * holds that mutation's document, variable writing and result reading. serializeVariables writes
 * `id` as a string and writes `input` as an object through NotificationSettingsInputAdapter, which
 * leaves out every setting that is absent. The response goes through the obj()-wrapped result
 * adapter, and the cache uses the root field built from ChangeFollowedHomeSelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Changes the push and email notification settings of one followed home. Its result has the same
 * variants as AndroidChangeFollowedHomeDetails, read by the same result adapter.
 */
data class AndroidUpdateHomeNotificationSettingsMutation(
  val id: String,
  val input: MyHomeFollowedHomeNotificationSettingsInput,
) : Mutation<AndroidUpdateHomeNotificationSettingsMutation.Data> {
  /**
   * Returns the fixed operation hash from the companion object. This is the same value on every
   * instance, whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The keys written here, `id` and `input`, must match the `$id` and `$input` variables declared
   * in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("input")
    // The obj() wrapper opens and closes the JSON object. The input adapter itself writes only the
    // names inside it.
    NotificationSettingsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = MyHomeChangeFollowedHomeNotificationSettingsAdapter.obj()

  /**
   * Builds a new root field on each call, named `data` and typed as the mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(ChangeFollowedHomeSelections.mutationFields)
    .build()

  /**
   * The result uses the type from ChangeFollowedHomeDetailsMutation, so the two mutations decode
   * their variants into the same classes.
   */
  data class Data(
    val myHomeChangeFollowedHomeNotificationSettings: ChangeFollowedHomeDetailsMutation.MyHomeChangeFollowedHomeDetails,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "a2f816d979c74e95e9c19c78fb6161ff870f1dcc377a71b9931192a0ca0aa39b"

    /**
     * Each failure variant aliases `message` to its own name, so the three texts stay separate in
     * one result object.
     */
    val OPERATION_DOCUMENT: String = "mutation AndroidUpdateHomeNotificationSettings(${'$'}id: ID!, ${'$'}input: MyHomeFollowedHomeNotificationSettingsInput!) { myHomeChangeFollowedHomeNotificationSettings(id: ${'$'}id, input: ${'$'}input) { __typename ... on MyHomeFollowedHome { __typename } ... on MyHomeFollowedHomeNotFound { notFoundMessage: message } ... on MyHomeLoginRequired { loginRequiredMessage: message } ... on MyHomeOperationFailed { operationFailedMessage: message } ... on MyHomeFollowedHome { id } } }"

    const val OPERATION_NAME: String = "AndroidUpdateHomeNotificationSettings"
  }
}

/** Writes only the settings that are present; an absent one is left unchanged by the server. */
object NotificationSettingsInputAdapter : Adapter<MyHomeFollowedHomeNotificationSettingsInput> {
  /**
   * Input objects are only ever sent, so any read fails with this exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeNotificationSettingsInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeNotificationSettingsInput) {
    // For example, `emailNotificationEnabled = Optional.Present(false)` with push Absent writes
    // `{"emailNotificationEnabled":false}`. With both settings Absent, the object written is `{}`.
    if (value.emailNotificationEnabled is Optional.Present) {
      writer.name("emailNotificationEnabled")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailNotificationEnabled)
    }
    if (value.pushNotificationEnabled is Optional.Present) {
      writer.name("pushNotificationEnabled")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pushNotificationEnabled)
    }
  }
}
