package se.torlenor.android.common.analytics.ga4.model

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * With encodeDefaults on, properties that still hold their default values are written out instead
 * of dropped from the JSON.
 */
fun JsonBuilder.configureJsonBuilder(){
    encodeDefaults = true
}

fun ListingOrSoldPage.toJsonString(): String {
    // A new Json instance is built on every call, and the output depends on ListingOrSoldPage
    // being serializable.
    val json = Json { configureJsonBuilder() }
    return json.encodeToString<ListingOrSoldPage>(this)
}
