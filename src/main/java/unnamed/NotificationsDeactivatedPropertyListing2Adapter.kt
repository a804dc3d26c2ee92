/*
 * Apollo adapter that reads and writes a DeactivatedPropertyListing2 whose only field is
 * soldListing. The nested object goes through PhotoItemAdapter, wrapped with obj(false) and
 * nullable, so a JSON null gives a null soldListing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import unnamed.AndroidGetNotificationsQuery.DeactivatedPropertyListing2
import unnamed.AndroidGetNotificationsQuery.SoldListing2
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object NotificationsDeactivatedPropertyListing2Adapter : Adapter<DeactivatedPropertyListing2> {
    private val selectNames: List<String> =
        listOf("soldListing")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeactivatedPropertyListing2 {
        // Stays null when the key is absent, so a missing soldListing reads as null rather than
        // raising an error.
        var soldListing: SoldListing2? = null
        // selectName gives 0 only for soldListing, and the loop ends at the first other result. A
        // repeated key overwrites the earlier value.
        var selectName = reader.selectName(selectNames)
        while (selectName == 0) {
            soldListing =
                PhotoItemAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
            selectName = reader.selectName(selectNames)
        }
        return DeactivatedPropertyListing2(soldListing)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeactivatedPropertyListing2
    ) {
        // The key is written every time, holding a JSON null when soldListing is null.
        writer.name("soldListing")
        PhotoItemAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.soldListing)
    }
}
