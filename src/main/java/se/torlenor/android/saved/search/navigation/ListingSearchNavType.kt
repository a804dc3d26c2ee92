/*
 * Lets a ListingSearch travel as a navigation argument by turning it into JSON text. put and get
 * keep that JSON in a Bundle, while serializeAsValue and parseValue carry it inside a route
 * string, URI-encoding it on the way out and decoding it on the way in.
 */
package se.torlenor.android.saved.search.navigation

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import unnamed.ListingSearch

object ListingSearchNavType : NavType<ListingSearch>(isNullableAllowed = false) {

    @OptIn(ExperimentalSerializationApi::class)
    override fun get(bundle: Bundle, key: String): ListingSearch? {
        // A missing key returns null early instead of being decoded, even though the type is
        // declared non-nullable.
        return Json.Default.decodeFromString<ListingSearch?>(bundle.getString(key) ?: return null)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun parseValue(value: String): ListingSearch {
        return Json.Default.decodeFromString<ListingSearch>(Uri.decode(value))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun put(bundle: Bundle, key: String, value: ListingSearch) {
        bundle.putString(key, Json.Default.encodeToString(value))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serializeAsValue(value: ListingSearch): String {
        // Uri.encode escapes the JSON's quotes and braces so it can sit in a route; parseValue
        // must undo this with Uri.decode before decoding.
        return Uri.encode(Json.Default.encodeToString(value))
    }
}
