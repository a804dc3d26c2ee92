/*
 * Helpers for JSON held as nested maps and lists. readJsonMap parses a stream into a mutable map,
 * mergeInto deep-merges one map into another, and valueAtPath walks keys and indexes down to a
 * value.
 */
package unnamed

import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.readAny
import okio.BufferedSource

/**
 * Nested maps merge key by key, and any other value, lists included, replaces the old one. For
 * example, merging {a:{y:2}} into {a:{x:1}} gives {a:{x:1,y:2}}.
 */
fun mergeInto(destination: MutableMap<String, Any?>, obj: Map<String, Any?>) {
    // replace all top-level fields
    obj.forEach { (key, value) ->
        if (destination.containsKey(key) && destination[key] is MutableMap<*, *>) {
            // handle objects
            @Suppress("UNCHECKED_CAST")
            val subObj = destination[key] as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST")
            val subMap = value as? Map<String, Any?>

            if (subMap != null) {
                mergeInto(subObj, subMap)
            } else {
                // Throws IllegalStateException when the incoming value for an object key is not a
                // map, null included.
                error("'$key' is an object in destination but not in map")
            }
        } else {
            // replace with leaf values
            destination[key] = value
        }
    }
}

/**
 * An Int part indexes a list and any other part is a map key, as in ["items", 0, "id"]. A missing
 * key yields null, and a further step then fails the cast.
 */
fun valueAtPath(map: Map<String, Any?>, path: List<Any?>): Any? {
    var value: Any? = map
    path.forEach { pathPart ->
        value =
            if (value is List<*>) {
                value[pathPart as Int]
            } else {
                (value as Map<*, *>)[pathPart]
            }
    }
    return value
}

@Suppress("UNCHECKED_CAST")
fun readJsonMap(source: BufferedSource): MutableMap<String, Any?> {
    // Throws ClassCastException if the top-level JSON value is not an object.
    return BufferedSourceJsonReader(source).readAny() as MutableMap<String, Any?>
}
