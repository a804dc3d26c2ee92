/*
 * Reads and writes the BiddingStartedNotification object of a notifications query, which holds a
 * single listing field. fromJson reads names in a loop and hands the listing object to
 * BiddingStartedListingAdapter. If no listing was read, it fails through missingField. toJson
 * writes the same single field through the same nested adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.AndroidGetNotificationsQuery.BiddingStartedListing
import unnamed.AndroidGetNotificationsQuery.BiddingStartedNotification
import com.apollographql.apollo.api.json.JsonWriter

object ListingAdapter : Adapter<BiddingStartedNotification> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BiddingStartedNotification {
      var listing: BiddingStartedListing? = null
      while (true) {
         // Index 0 is listing; the loop ends as soon as selectName returns any other value.
         when (reader.selectName(ROOT_KEYS)) {
            // A repeated listing key simply overwrites the value read earlier.
            0 -> listing = BiddingStartedListingAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A listing that was never read leaves the value null, which goes to missingField instead of
      // building a partial object.
      return listing?.let {
        AndroidGetNotificationsQuery.BiddingStartedNotification(listing=it)
      } ?: missingField(reader, "listing")
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BiddingStartedNotification,
   ) {
      // No object is opened here, so the writer must already be inside the enclosing JSON object.
      writer.name("listing")
      BiddingStartedListingAdapter.obj(true).toJson(writer, customScalarAdapters, value.listing)
   }

   private val ROOT_KEYS: List<String> = listOf("listing")
}
