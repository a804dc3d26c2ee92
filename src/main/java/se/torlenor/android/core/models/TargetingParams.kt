/*
 * Builds ad-request targeting from a JSON object whose values are string arrays. The constructor
 * copies that object into a mutable map, and the factory then adds an optional slot position and
 * debug overrides on top. mapTargeting turns a raw JSON string into the object the constructor
 * expects.
 */
package se.torlenor.android.core.models

import android.content.res.Resources
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import se.torlenor.android.R

data class TargetingParams(val appVersion: String,
                           val adUnitId: String,
                           val dfp: JsonObject,
                           val manualImpressionEnabled: Boolean,
                           val adSizes: List<AdSize>) {

    companion object {
        private const val POSITION_KEY = "position"

        const val APP_VERSION_KEY = "android_app_version"

        private const val TEST_GROUP_KEY = "test_group"

        @JvmStatic
        fun createTargetingParams(adUnit: String, resources: Resources, targeting: JsonObject, debugAdTargetingParams: Map<String, List<String>>, adSizes: List<AdSize>, position: Int = -1): TargetingParams? {
            val adUnitId = resources.getString(R.string.ad_unit_template, adUnit)

            val targetingParams = TargetingParams("641", adUnitId, targeting, false, adSizes)

            // Negative positions, including the default -1, add no key; position 3 gives
            // "position" -> ["3"], replacing any same-named dfp entry.
            if (position >= 0) {
                targetingParams.targeting[POSITION_KEY] = listOf(position.toString())
            }

            // Applied last, so a debug entry replaces a dfp key or the position with the same
            // name.
            if (debugAdTargetingParams.isNotEmpty()) {
                targetingParams.targeting.putAll(debugAdTargetingParams)
            }
            return targetingParams
        }

        fun mapTargeting(dfp: String?): JsonObject {
            // Null, empty or syntactically invalid input all yield an empty object, so the caller
            // gets no targeting rather than an error.
            return if (dfp?.isNotEmpty() == true) {
                try {
                    JsonParser.parseString(dfp).asJsonObject
                } catch (e: JsonSyntaxException) {
                    JsonObject()
                }
            } else {
                JsonObject()
            }
        }
    }

    /**
     * Declared above init so it already exists when init fills it, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    val targeting = hashMapOf<String, List<String>>()

    init {
        val gson = Gson()
        val gsonStringListType = object : TypeToken<List<String>>() {}.type

        // Each dfp value is read as a JSON array of strings and stored under its key.
        dfp.entrySet().forEach { (key, element) ->
            targeting[key] = gson.fromJson<List<String>>(element, gsonStringListType)
        }
    }
}
