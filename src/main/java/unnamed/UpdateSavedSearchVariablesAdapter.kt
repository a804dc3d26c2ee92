/*
 * Serializes the variables of AndroidUpdateSavedSearchMutation into an object the caller has
 * already opened: the id, the nested search input, the name and three notification flags.
 * writeSavedSearch is the only method, and it neither opens nor closes that object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object UpdateSavedSearchVariablesAdapter {
    /**
     * Writes every field, whatever withDefaultValues is. The JSON keys come out in the order
     * written here.
     */
    fun writeSavedSearch(
        writer: JsonWriter,
        value: AndroidUpdateSavedSearchMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("search")
        // search is written as a nested object by ListingSearchForSaleInputAdapter.
        ListingSearchForSaleInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
        // The name is written after the nested search object has been closed, so it lands back in
        // the variables object.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // Each flag is written as a JSON boolean, so false is sent as false rather than left out.
        writer.name("notifyByEmail")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByEmail)
        writer.name("notifyByPush")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByPush)
        writer.name("notifyByLivePush")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByLivePush)
    }
}
