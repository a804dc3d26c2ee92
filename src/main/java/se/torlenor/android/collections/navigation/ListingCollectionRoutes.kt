/*
 * Two NavType objects let a nullable Card and a nullable analytics Page travel as navigation
 * arguments. Each value is turned into JSON, then URL-safe Base64, so it fits inside a route
 * string. The same text is stored in a Bundle. get and put go through parseValue and
 * serializeAsValue, so the bundle and the route carry the same encoded form. Page values use
 * pageJson, whose module lists the concrete page classes that can be encoded.
 */
package se.torlenor.android.collections.navigation

import android.os.Bundle

import androidx.navigation.NavType

import kotlin.io.encoding.Base64

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.domain.dtos.Card

// Carries a card through navigation arguments as Base64-encoded JSON.
val collectionNavType = object : NavType<Card?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): Card? {
        // A missing key gives null without decoding; a present key is decoded the same way as a
        // route value.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): Card? {
        // The URL-safe alphabet avoids '+' and '/', which would break a route segment; malformed
        // input makes decode throw.
        val byteArray = Base64.UrlSafe.decode(value)
        // The nullable serializer accepts the JSON literal null, so a null card written by put
        // comes back as null.
        return Json.decodeFromString(Card.serializer().nullable, byteArray.decodeToString())
    }

    override fun put(bundle: Bundle, key: String, value: Card?) {
        // Even a null card is stored as an encoded string rather than leaving the key absent.
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: Card?): String {
        return Base64.UrlSafe.encode(Json.encodeToString(Card.serializer().nullable, value).toByteArray())
    }
}

// Page is an interface: its serializable pages are registered for polymorphic JSON.
private val pageJson = Json {
    serializersModule = SerializersModule {
        // Only these classes can be encoded as a Page; any other subclass fails with a
        // serialization exception at encode time.
        polymorphic(Page::class) {
            subclass(SimplePage::class)
            subclass(MyHomeValuationPage::class)
            subclass(MyHomeRecommendedBrokersPage::class)
            subclass(ListingOrSoldPage.ListingPage::class)
            subclass(ListingOrSoldPage.SoldListingPage::class)
        }
    }
}

// Carries an analytics page through navigation arguments as Base64-encoded JSON.
val ga4NavType = object : NavType<Page?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): Page? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): Page? {
        val byteArray = Base64.UrlSafe.decode(value)
        // The polymorphic JSON carries a class discriminator, so decoding needs this same module
        // to pick the right page class.
        return pageJson.decodeFromString(PolymorphicSerializer(Page::class).nullable, byteArray.decodeToString())
    }

    override fun put(bundle: Bundle, key: String, value: Page?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: Page?): String {
        // toByteArray and decodeToString both use UTF-8, so the encoding round-trips with
        // parseValue.
        return Base64.UrlSafe.encode(pageJson.encodeToString(PolymorphicSerializer(Page::class).nullable, value).toByteArray())
    }
}
