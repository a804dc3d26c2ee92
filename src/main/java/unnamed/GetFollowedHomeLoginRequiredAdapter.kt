/*
 * Converts the loginRequiredMessage field of AndroidGetFollowedHomeQuery.OnMyHomeLoginRequired to
 * and from JSON. fromJson collects the one required string, and toJson writes it back as a single
 * name/value pair.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GetFollowedHomeLoginRequiredAdapter : Adapter<AndroidGetFollowedHomeQuery.OnMyHomeLoginRequired> {
    /**
     * selectName returns positions in this list, so the 0 branch in fromJson depends on this
     * order.
     */
    val RESPONSE_NAMES = listOf("loginRequiredMessage")

    /**
     * Reads fields until selectName returns an index outside RESPONSE_NAMES. A missing
     * loginRequiredMessage goes to missingField instead of producing null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetFollowedHomeQuery.OnMyHomeLoginRequired {
      var _loginRequiredMessage: String? = null

      while (true) {
        // Index 0 is the position of "loginRequiredMessage" in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loginRequiredMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AndroidGetFollowedHomeQuery.OnMyHomeLoginRequired(
        loginRequiredMessage = _loginRequiredMessage ?: missingField(reader, "loginRequiredMessage")
      )
    }

    /**
     * Writes only the name/value pair, leaving the enclosing braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetFollowedHomeQuery.OnMyHomeLoginRequired) {
      writer.name("loginRequiredMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }
  }
