package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj

/**
 * Reads one JSON object field by field: read gets each name and returns false for a field it does
 * not take, which is then skipped. Used by the hand-written response adapters of the listing
 * collection operations.
 */
internal inline fun JsonReader.readFields(read: (String) -> Boolean) {
    beginObject()
    while (hasNext()) {
        if (!read(nextName())) skipValue()
    }
    endObject()
}

/** Reads the whole next JSON value as maps and lists (AnyAdapter); for the objects of those adapters. */
@Suppress("UNCHECKED_CAST")
internal fun JsonReader.readMap(customScalarAdapters: CustomScalarAdapters): Map<String, Any?> =
    com.apollographql.apollo.api.AnyAdapter.fromJson(this, customScalarAdapters) as Map<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.child(name: String): Map<String, Any?>? = this[name] as Map<String, Any?>?

/** The aliased message of an AltResult member when the object is of that type, else null. */
internal fun <T> Map<String, Any?>.onType(type: String, alias: String, build: (String?) -> T): T? =
    if (this["__typename"] == type) build(this[alias] as String?) else null

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.children(name: String): List<Map<String, Any?>> =
    (this[name] as List<Map<String, Any?>?>?).orEmpty().filterNotNull()

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.strings(name: String): List<String> = (this[name] as List<String>?).orEmpty()

/** Reads this object with a generated-style adapter (one that reads the fields of an open object). */
internal fun <T> Map<String, Any?>.readWith(adapter: Adapter<T>, customScalarAdapters: CustomScalarAdapters): T =
    adapter.obj(true).fromJson(MapJsonReader(this), customScalarAdapters)

/** Writes value with such an adapter into a map, to be merged into the object written around it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Adapter<T>.writeToMap(value: T, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
    val writer = MapJsonWriter()
    obj().toJson(writer, customScalarAdapters, value)
    return writer.root() as Map<String, Any?>
}
