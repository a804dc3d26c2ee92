// Written for the build: adapter of AndroidGetNotificationsQuery.FirstTimeForSaleNotification that NotificationAdapter names
// (no file held it); same shape as PriceAddedNotificationAdapter, the price-added one.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the wrapper of a first-time-for-sale notification, whose one required field is
 * the listing. The listing is read and written through FirstTimeForSaleListingAdapter wrapped by
 * obj(true). That wrapper buffers the object, which lets the listing adapter rewind over it once
 * for each matching listing type.
 */
object FirstTimeForSaleNotificationAdapter : Adapter<AndroidGetNotificationsQuery.FirstTimeForSaleNotification> {
	val RESPONSE_NAMES = listOf("listing")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		AndroidGetNotificationsQuery.FirstTimeForSaleNotification {
		var listing: AndroidGetNotificationsQuery.FirstTimeForSaleListing? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// Without the buffered obj(true) wrapper, the rewind calls inside
				// FirstTimeForSaleListingAdapter could not reread the object.
				0 -> listing = FirstTimeForSaleListingAdapter.obj(true).fromJson(reader,
					customScalarAdapters)
				else -> break
			}
		}

		// An absent or null listing reaches missingField, which throws instead of returning a
		// wrapper without a listing.
		return listing?.let {
			AndroidGetNotificationsQuery.FirstTimeForSaleNotification(
				listing = it
			)
		}
			?: missingField(reader, "listing")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: AndroidGetNotificationsQuery.FirstTimeForSaleNotification,
	) {
		writer.name("listing")
		// obj(true) opens and closes the listing object around the fields the listing adapter
		// writes.
		FirstTimeForSaleListingAdapter.obj(true)
			.toJson(writer, customScalarAdapters, value.listing)
	}
}
