package se.torlenor.android.contactform.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// Navigation argument type that carries a serializable value as URL-safe Base64 encoded JSON.
internal inline fun <reified T : Any> serializableType(
    isOptional: Boolean = false
) = object : NavType<T>(isOptional) {

    // Stores the value as the same Base64 string used in routes, so put and get share one format.
    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): T? {
        // A missing key gives null without decoding.
        return bundle.getString(key)?.let { parseValue(value = it) }
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun parseValue(value: String): T {
        // Reverses serializeAsValue: URL-safe Base64 to bytes, bytes to a UTF-8 string, then JSON
        // to T.
        return Json.decodeFromString<T>(string = Base64.UrlSafe.decode(value).decodeToString())
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun serializeAsValue(value: T): String {
        // The URL-safe alphabet uses - and _ in place of + and /, so the encoded JSON can sit in a
        // route.
        return Base64.UrlSafe.encode(Json.encodeToString<T>(value = value).encodeToByteArray())
    }
}
