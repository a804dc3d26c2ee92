/*
 * Writes a LeadInput as GraphQL input JSON, key by key in alphabetical name order, into an object
 * the caller has already opened, since no beginObject or endObject is called here. Required values
 * are always written, some through their own type adapters. Each Optional value is written only
 * when it is Optional.Present, so an absent value leaves out its key entirely rather than sending
 * null. Reading is refused outright, because the type is used only as outgoing input.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object LeadInputAdapter : Adapter<LeadInput> {
  /**
   * Any attempt to parse a LeadInput from a response fails at once; the type only travels from
   * client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadInput
      = throw IllegalStateException( "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeadInput,
  ) {
    // The two contact values are required and are handed to their own adapters rather than to the
    // scalar string adapter.
    writer.name("contactPreference")
    ContactPreferenceAdapter.toJson(writer, customScalarAdapters, value.contactPreference)

    writer.name("contactReason")
    ContactReasonAdapter.toJson(writer, customScalarAdapters, value.contactReason)

    // The Present check is what keeps an Absent email from producing a key; present() wraps
    // StringAdapter so it writes the value carried inside the Present wrapper.
    if(value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }

    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    if(value.locationId is Optional.Present) {
      writer.name("locationId")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.locationId)
    }

    if(value.message is Optional.Present) {
      writer.name("message")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.message)
    }

    if(value.phone is Optional.Present) {
      writer.name("phone")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }

    // This follows the same Present-only rule as the string options, but uses BooleanAdapter for
    // the wrapped value.
    if(value.preapprovedMortgage is Optional.Present) {
      writer.name("preapprovedMortgage")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.preapprovedMortgage)
    }

    // recipientId, recipientType and source are required, so they are written unconditionally,
    // keeping their place in the alphabetical key sequence.
    writer.name("recipientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)

    writer.name("recipientType")
    LeadRecipientTypeAdapter.toJson(writer, customScalarAdapters, value.recipientType)

    writer.name("source")
    LeadSourceEnumAdapter.toJson(writer, customScalarAdapters, value.source)

    if(value.sourceReferenceId is Optional.Present) {
      writer.name("sourceReferenceId")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.sourceReferenceId)
    }

    if(value.streetName is Optional.Present) {
      writer.name("streetName")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetName)
    }

    if(value.streetNumber is Optional.Present) {
      writer.name("streetNumber")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetNumber)
    }
  }
}
