/*
 * Serializes the variables of AndroidGetBrokerSearchQuery into JSON by writing each field name and
 * then its value through a matching adapter. brokerSearchInput, limit and offset are written on
 * every call. sortingOption is written only when it is present, and the withDefaultValues flag is
 * never read.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object BrokerSearchVariablesAdapter {

    fun writeVariables(
        writer: JsonWriter,
        `value`: AndroidGetBrokerSearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("brokerSearchInput")
        BrokerSearchIdAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            `value`.brokerSearchInput
        )
        // An absent option leaves the key out entirely, but a present null is still written as
        // null through the nullable adapter.
        if (`value`.sortingOption is Optional.Present) {
            writer.name("sortingOption")
            SortingOptionAdapter.nullable().present().toJson(writer,
                customScalarAdapters, `value`.sortingOption)
        }
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.offset)
    }
}
