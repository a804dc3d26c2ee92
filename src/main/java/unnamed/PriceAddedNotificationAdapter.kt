/*
 * Converts the price-added notification of AndroidGetNotificationsQuery to and from JSON,
 * delegating its single listing field to PriceAddedListingAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PriceAddedNotificationAdapter : Adapter<AndroidGetNotificationsQuery.PriceAddedNotification> {
	val RESPONSE_NAMES = listOf("listing")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		AndroidGetNotificationsQuery.PriceAddedNotification {
		var listing: AndroidGetNotificationsQuery.PriceAddedListing? = null

		// Reads names until selectName returns anything other than 0, the index of listing in
		// RESPONSE_NAMES; a repeated listing key overwrites the earlier value.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> listing = PriceAddedListingAdapter.obj(true).fromJson(reader,
					customScalarAdapters)
				else -> break
			}
		}

		// If no listing was read, missingField reports it against the reader, so a notification
		// without a listing is never built.
		return listing?.let {
			AndroidGetNotificationsQuery.PriceAddedNotification(
				listing = it
			)
		}
			?: missingField(reader, "listing")
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: AndroidGetNotificationsQuery.PriceAddedNotification,
	) {
		// Only listing is written, matching the one name fromJson accepts.
		writer.name("listing")
		PriceAddedListingAdapter.obj(true)
			.toJson(writer, customScalarAdapters, value.listing)
	}
}
