/*
 * Stores UserProperties in DataStore as JSON text through a configurable StringFormat. A read
 * decodes the whole stream. If that fails, a second pass reads the raw JSON, and it decodes again
 * with loggedIn set to null only when the stored authentication type equals Legacy. A failure in
 * that second pass surfaces as a CorruptionException that carries the first decode error. A write
 * encodes on the caller's context and moves only the stream write to the IO dispatcher.
 */
package se.torlenor.android.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import se.torlenor.android.core.models.UserProperties

class UserPropertiesSerializer(
    private val stringFormat: StringFormat = Json {
        /**
         * Unknown keys in stored JSON are skipped instead of failing the read, and encodeDefaults
         * writes properties even when they equal their defaults.
         */
        ignoreUnknownKeys = true
        encodeDefaults = true
    },
) : Serializer<UserProperties> {

    override val defaultValue: UserProperties = UserProperties.DEFAULT

    companion object {
        private const val Legacy = "se.torlenor.android.core.models.Legacy"
    }

    // Only data stored with legacy authentication is recovered, by reading it again with the logged-in state cleared
    private fun recoverFromLegacyAuthenticationError(jsonString: String): UserProperties {
        // Parsed with the default Json rather than stringFormat, and a root that is not an object
        // throws here.
        val jsonObject = Json.parseToJsonElement(jsonString).jsonObject
        val authenticationType = jsonObject["loggedIn"]
            ?.jsonObject
            ?.get("authentication")
            ?.jsonObject
            ?.get("type")
            ?.jsonPrimitive
            ?.content
        // A missing loggedIn, authentication or type at any level gives null, which also fails
        // this check.
        if (authenticationType != Legacy) {
            throw SerializationException("Unable to recover from serialization error")
        }
        val cleanedObject =
            buildJsonObject {
                // Copies every key except loggedIn, so {"loggedIn":{...},"a":1} becomes
                // {"loggedIn":null,"a":1}.
                for ((key, value) in jsonObject) {
                    when (key) {
                        "loggedIn" -> put(key, JsonNull)
                        else -> put(key, value)
                    }
                }
            }

        val cleanedJsonString = cleanedObject.toString()
        return stringFormat.decodeFromString(cleanedJsonString)
    }

    override suspend fun readFrom(input: InputStream): UserProperties {
        val jsonString = input.readBytes().decodeToString()
        return try {
            stringFormat.decodeFromString(jsonString)
        } catch (error: SerializationException) {
            try {
                recoverFromLegacyAuthenticationError(jsonString)
            } catch (fallbackError: Exception) {
                // The first decode error becomes the cause, and fallbackError is dropped.
                throw CorruptionException("Cannot read stored data", error)
            }
        }
    }

    override suspend fun writeTo(t: UserProperties, output: OutputStream) {
        val serializedUserProperties = stringFormat.encodeToString(t).encodeToByteArray()
        withContext(Dispatchers.IO) {
            output.write(serializedUserProperties)
        }
    }
}
