/*
 * Writes the variables of AndroidGetNotificationsQuery as JSON name and value pairs: limit always,
 * offset only when it is set.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object PagingQueryWriter {
	fun writeVariables(
		writer: JsonWriter,
		value: AndroidGetNotificationsQuery,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		writer.name("limit")
		IntAdapter.toJson(writer, customScalarAdapters, value.limit)
		// An Absent offset is left out entirely; a Present one is written even when it wraps null,
		// which then goes out as JSON null.
		if (value.offset is Optional.Present) {
			writer.name("offset")
			NullableIntAdapter.present().toJson(writer, customScalarAdapters,
				value.offset)
		}
	}
}
