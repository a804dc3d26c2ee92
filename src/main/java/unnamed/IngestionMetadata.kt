/*
 * Holds an optional source name and version and converts them to and from JSON under source_name
 * and source_version. copy returns a new instance with the same two values.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

internal open class IngestionMetadata(
    val sourceName: String?,
    val sourceVersion: String?
) {

    fun copy(): IngestionMetadata = IngestionMetadata(sourceName, sourceVersion)

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            // Null or empty values are left out, so a sourceName of "" is absent from the JSON and
            // fromJson reads it back as null.
            if (!sourceName.isNullOrEmpty()) {
                json.put("source_name", sourceName)
            }
            if (!sourceVersion.isNullOrEmpty()) {
                json.put("source_version", sourceVersion)
            }
        } catch (e: JSONException) {
            ConsoleLogger.getInstance().log(message = "JSON Serialization of ingestion metadata object failed")
        }
        return json
    }

    companion object {
        fun fromJson(jsonObject: JSONObject): IngestionMetadata {
            return IngestionMetadata(
                sourceName = jsonObject.optString("source_name", null),
                sourceVersion = jsonObject.optString("source_version", null)
            )
        }
    }
}
