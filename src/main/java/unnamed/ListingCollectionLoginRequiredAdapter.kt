/*
 * Apollo adapter that reads and writes an OnAltResultLoginRequired, whose only field is the
 * nullable string loginRequiredMessage.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCollectionLoginRequiredAdapter : Adapter<AndroidGetListingCollectionQuery.OnAltResultLoginRequired> {
    private val FIELD_NAMES = listOf(
        "loginRequiredMessage"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetListingCollectionQuery.OnAltResultLoginRequired {
        var loginRequiredMessage: String? = null

        // Loops until selectName returns anything but the index of loginRequiredMessage, storing
        // that field's value when it is met.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> loginRequiredMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        // No presence check follows, so a message that is absent and one that is null both give a
        // null loginRequiredMessage.
        return AndroidGetListingCollectionQuery.OnAltResultLoginRequired(
            loginRequiredMessage = loginRequiredMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingCollectionQuery.OnAltResultLoginRequired
    ) {
        // The name is always written, with a null value when the message is null.
        writer.name("loginRequiredMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }
}
