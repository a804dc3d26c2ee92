/*
 * Parses GraphQL error entries from a streaming JSON reader into GraphQlError values. readErrors
 * walks the top-level array and hands each object to readError. readError reads message, path,
 * locations and extensions through the helper readers and keeps any other keys as custom fields.
 * It then assembles the result with the builder. readLocations, readLocation and readPath each
 * consume the value they start on, so the caller's loop can go on with the next key.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readAny

object GraphQLErrorParser {
    fun fromJson(reader: JsonReader): GraphQlError? = readError(reader)

    /**
     * A message that is missing or read as null stays an empty string, so the builder always
     * receives a non-null message.
     */
    private fun readError(reader: JsonReader): GraphQlError? {
        reader.beginObject()

        var message = ""
        var locations: List<GraphQlError.Location>? = null
        var path: List<Any?>? = null
        var extensions: Map<Any?, Any?>? = null
        var customFields: MutableMap<String, Any?>? = null

        while (reader.hasNext()) {
            val selectName = reader.nextName()
            // Known keys go to dedicated readers. An extensions value that is not a JSON object
            // becomes null through the safe cast instead of failing.
            when (selectName) {
                "message" -> message = reader.nextString() ?: ""
                "path" -> path = readPath(reader)
                "locations" -> locations = readLocations(reader)
                "extensions" -> extensions = reader.readAny() as? Map<Any?, Any?>
                else -> {
                    // When unknown keys are not ignored, JsonErrors.fail gets the key and the
                    // reader path joined with dots, and this error is rejected as null.
                    if (!reader.ignoreUnknownKeys()) {
                        JsonErrors.fail(selectName, reader.getPath().joinToString("."))
                        return null
                    }
                    // The map is created only on the first extra key, so an error without extra
                    // keys passes null custom fields to the builder.
                    if (customFields == null) {
                        customFields = mutableMapOf()
                    }
                    customFields[selectName] = reader.readAny()
                }
            }
        }
        reader.endObject()
        return GraphQlError.Builder(message)
            .locations(locations)
            .path(path)
            .extensions(extensions)
            .customFields(customFields)
            .build()
    }

    private fun readLocation(reader: JsonReader): GraphQlError.Location {
        reader.beginObject()
        // -1 marks a line or column absent from the object; unrecognized keys are skipped here
        // rather than treated as errors.
        var line = -1
        var column = -1

        while (reader.hasNext()) {
            val selectName = reader.nextName()
            when (selectName) {
                "line" -> line = reader.nextInt()
                "column" -> column = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return GraphQlError.Location(line, column)
    }

    private fun readLocations(reader: JsonReader): List<GraphQlError.Location>? {
        // A JSON null yields a null list, while an empty array yields an empty list.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val locations: MutableList<GraphQlError.Location> = mutableListOf()
        reader.beginArray()
        while (reader.hasNext()) {
            locations.add(readLocation(reader))
        }
        reader.endArray()
        return locations
    }

    fun readErrors(reader: JsonReader): List<GraphQlError?> {
        // A null errors value reads as an empty list, and an element of the result is null
        // wherever readError rejected that object.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            return listOf()
        }
        reader.beginArray()
        val errors = mutableListOf<GraphQlError?>()
        while (reader.hasNext()) {
            errors.add(readError(reader))
        }
        reader.endArray()
        return errors
    }

    private fun readPath(reader: JsonReader): List<Any?>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val path: MutableList<Any?> = mutableListOf()
        reader.beginArray()
        while (reader.hasNext()) {
            // Numeric segments become Int and all others strings, so the path ["hero", 0, "name"]
            // reads as "hero", 0, "name" with 0 as an Int.
            when (reader.peek()) {
                JsonReader.Token.NUMBER, JsonReader.Token.LONG -> path.add(reader.nextInt())
                else -> path.add(reader.nextString()!!)
            }
        }
        reader.endArray()
        return path
    }
}
