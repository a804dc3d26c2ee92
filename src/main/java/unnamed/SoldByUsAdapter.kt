/*
 * Converts GraphSoldByUs between JSON and Kotlin. fromJson walks the object's names, dispatches
 * each one to the adapter for that field, and then insists that all six fields were present.
 * Nested values go through other adapters: brokerAgency as one object and sales as a list of
 * objects. toJson writes the same six names back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SoldByUsMatchType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes GraphSoldByUs as one object's name and value pairs.
 */
object SoldByUsAdapter: Adapter<GraphSoldByUs> {
        /**
         * The when branches in fromJson match on positions in this list, so reordering it breaks
         * parsing. For example, selectName returns 3 for "matchType" and 5 for "sales".
         */
        private val RESPONSE_NAMES = listOf("__typename", "areaId", "advertisementId", "matchType", "brokerAgency", "sales")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldByUs {
            // Each field starts as null so that the checks after the loop can tell which fields
            // never appeared.
            var __typename: String? = null
            var areaId: String? = null
            var advertisementId: String? = null
            var matchType: SoldByUsMatchType? = null
            var brokerAgency: GraphSoldByUs.BrokerAgency? = null
            var sales: List<GraphSoldByUs.Sale>? = null

            // Each pass reads one name and its value. Any index outside 0 to 5 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> areaId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> advertisementId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> matchType = SoldByUsMatchTypeAdapter.fromJson(reader, customScalarAdapters)
                    // brokerAgency is read as a nested object by SoldByUsBrokerAgencyAdapter.
                    4 -> brokerAgency = SoldByUsBrokerAgencyAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Each element of the array is read as an object by SaleImagesAdapter, which
                    // yields a List of GraphSoldByUs.Sale.
                    5 -> sales = SaleImagesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField does not return, so Kotlin treats each field as non-null after its
            // check. A single absent field fails the whole read, even when the others are present.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            if (areaId == null) {
                missingField(reader, "areaId")
            }

            if (advertisementId == null) {
                missingField(reader, "advertisementId")
            }

            if (matchType == null) {
                missingField(reader, "matchType")
            }

            if (brokerAgency == null) {
                missingField(reader, "brokerAgency")
            }

            if (sales == null) {
                missingField(reader, "sales")
            }


            // The argument order must match the constructor: __typename, areaId, advertisementId,
            // matchType, brokerAgency, sales.
            return GraphSoldByUs(__typename, areaId, advertisementId, matchType, brokerAgency, sales)
        }

        /**
         * Writes only name and value pairs and never opens or closes an object itself. The
         * enclosing object must already be open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldByUs) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("areaId")
            StringAdapter.toJson(writer, customScalarAdapters, value.areaId)

            writer.name("advertisementId")
            StringAdapter.toJson(writer, customScalarAdapters, value.advertisementId)

            writer.name("matchType")
            SoldByUsMatchTypeAdapter.toJson(writer, customScalarAdapters, value.matchType)

            writer.name("brokerAgency")
            // obj() wraps the broker agency's fields in a nested JSON object under the
            // "brokerAgency" name.
            SoldByUsBrokerAgencyAdapter.obj().toJson(writer, customScalarAdapters, value.brokerAgency)

            writer.name("sales")
            SaleImagesAdapter.obj().list().toJson(writer, customScalarAdapters, value.sales)
        }
    }
