/*
 * Reads and writes the operation-failed branch of AndroidGetListingCollectionQuery's result, which
 * holds only operationFailedMessage. That field is optional, so reading never fails on its absence
 * or on a JSON null. In either case the message is simply null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object OperationFailedDataAdapter : Adapter<AndroidGetListingCollectionQuery.OnAltResultOperationFailed> {
    private val ROOT_FIELDS = listOf(
        "operationFailedMessage"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetListingCollectionQuery.OnAltResultOperationFailed {
        var operationFailedMessage: String? = null

        // Any result other than 0 ends the loop, including the signal that no listed name remains
        // in the object.
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> operationFailedMessage =
                    NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        return AndroidGetListingCollectionQuery.OnAltResultOperationFailed(
            operationFailedMessage = operationFailedMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingCollectionQuery.OnAltResultOperationFailed
    ) {
        // The name is always written, with JSON null when the message is null. Opening and closing
        // the enclosing object is left to the caller.
        writer.name("operationFailedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.operationFailedMessage)
    }
}
