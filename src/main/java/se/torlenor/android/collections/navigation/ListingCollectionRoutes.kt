package se.torlenor.android.collections.navigation

import android.os.Bundle

import androidx.navigation.NavType

import kotlin.io.encoding.Base64

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.Card

// Carries a card through navigation arguments as Base64-encoded JSON.
val collectionNavType = object : NavType<Card?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): Card? {
        // A missing key returns null without parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    // Malformed input throws rather than yielding null: Base64 decoding or JSON parsing fails.
    // Encoded JSON "null" decodes to null.
    override fun parseValue(value: String): Card? {
        val byteArray = Base64.UrlSafe.decode(value)
        return Json.decodeFromString(Card.serializer().nullable, byteArray.decodeToString())
    }

    override fun put(bundle: Bundle, key: String, value: Card?) {
        // A null card is stored as encoded JSON "null", so the key is still present.
        bundle.putString(key, serializeAsValue(value))
    }

    // Must stay the inverse of parseValue.
    override fun serializeAsValue(value: Card?): String {
        return Base64.UrlSafe.encode(Json.encodeToString(Card.serializer().nullable, value).toByteArray())
    }
}

// Carries an analytics page through navigation arguments as Base64-encoded JSON.
val ga4NavType = object : NavType<Page?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): Page? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    // Same rules as collectionNavType.parseValue: bad input throws, encoded "null" gives null.
    override fun parseValue(value: String): Page? {
        val byteArray = Base64.UrlSafe.decode(value)
        return Json.decodeFromString(Page.serializer().nullable, byteArray.decodeToString())
    }

    override fun put(bundle: Bundle, key: String, value: Page?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: Page?): String {
        return Base64.UrlSafe.encode(Json.encodeToString(Page.serializer().nullable, value).toByteArray())
    }
}
