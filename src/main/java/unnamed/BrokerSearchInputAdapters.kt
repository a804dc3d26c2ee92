/*
 * Serializes the broker and agency search inputs as GraphQL variables, and reads and writes the
 * two sorting enums by their raw string value. Both input adapters hand their locationIds to the
 * shared writeLocationIds, so the two inputs produce the same JSON shape. Their fromJson throws
 * because inputs only flow toward the server. The sorting adapters round-trip each enum through
 * rawValue on output and safeValueOf on input.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting

/**
 * The broker search input as a query variable: locationIds only when present. Inputs are only
 * written, never read.
 */
object BrokerSearchIdAdapter : Adapter<BrokerSearchInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerSearchInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerSearchInput) {
        writeLocationIds(writer, customScalarAdapters, value.locationIds)
    }
}

/**
 * The agency search input, written as BrokerSearchIdAdapter writes the broker one.
 */
object BrokerAgenciesSearchInputAdapter : Adapter<BrokerAgencySearchInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencySearchInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencySearchInput) {
        writeLocationIds(writer, customScalarAdapters, value.locationIds)
    }
}

/**
 * Absent writes nothing, not even the name, so the variable is left unset rather than sent as
 * null. present() unwraps a Present value before list() writes each id as a JSON string:
 * Present(listOf("a", "b")) gives "locationIds": ["a","b"].
 */
private fun writeLocationIds(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, locationIds: Optional<List<String>>) {
    if (locationIds is Optional.Present) {
        writer.name("locationIds")
        StringAdapter.list().present().toJson(writer, customScalarAdapters, locationIds)
    }
}

/** BrokerSorting by its raw GraphQL value. */
object SortingOptionAdapter : Adapter<BrokerSorting> {
    /**
     * A JSON null makes nextString() return null, and the !! then throws. Any string goes to
     * safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerSorting =
        BrokerSorting.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerSorting) {
        writer.value(value.rawValue)
    }
}

/** BrokerAgencySorting by its raw GraphQL value. */
object SortingOptionTypeAdapter : Adapter<BrokerAgencySorting> {
    /**
     * Same null handling as SortingOptionAdapter.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencySorting =
        BrokerAgencySorting.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencySorting) {
        writer.value(value.rawValue)
    }
}
