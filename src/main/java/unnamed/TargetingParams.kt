/*
 * Holds ad request targeting settings and derives a mutable map of string lists from the targeting
 * JSON. create builds an instance with a prefixed ad unit id, then adds position and extra debug
 * entries to that map. parseTargeting turns raw text into a JSON object and gives an empty object
 * for blank or unparseable input. equals, hashCode and toString use only the six constructor
 * values, so debugParams never affects comparison.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

import com.google.android.gms.ads.AdSize
import se.torlenor.android.core.bannerad.toStringList

public class TargetingParams(
    public val appVersion: String,
    public val adUnitId: String,
    public val dfp: JsonObject,
    public val manualImpressionEnabled: Boolean,
    public val adSizes: List<AdSize>,
    public val isTestAds: Boolean,
) {

    /**
     * Each targeting key becomes a string list through toStringList. The map stays mutable so
     * create can add entries after construction.
     */
    internal val debugParams: MutableMap<String, List<String>> = dfp.entries.fold(mutableMapOf<String, List<String>>()) { acc, entry ->
        acc[entry.key] = entry.value.toStringList()
        acc
    }.apply {
        // add test ads parameter
        if (isTestAds) {
            // Added after the JSON entries, so it replaces any test_group key taken from dfp.
            put("test_group", listOf("1"))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetingParams) return false

        if (appVersion != other.appVersion) return false
        if (adUnitId != other.adUnitId) return false
        if (dfp != other.dfp) return false
        if (manualImpressionEnabled != other.manualImpressionEnabled) return false
        if (adSizes != other.adSizes) return false
        if (isTestAds != other.isTestAds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appVersion.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + dfp.hashCode()
        result = 31 * result + manualImpressionEnabled.hashCode()
        result = 31 * result + adSizes.hashCode()
        result = 31 * result + isTestAds.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetingParams(appVersion=$appVersion, adUnitId=$adUnitId, dfp=$dfp, manualImpressionEnabled=$manualImpressionEnabled, adSizes=$adSizes, isTestAds=$isTestAds)"
    }

    public companion object {
        private val JSON_FORMAT: Json = Json {
            ignoreUnknownKeys = true
        }

        /***
         * Create TargetingParams instance
         *
         * @param adUnit
         * @param targeting
         * @param debugAdTargetingParams map of debug values
         * @param adSizes
         * @param position of result
         * @param appVersion
         * @param isTestAds
         */
        @JvmStatic
        internal fun create(
            adUnit: String,
            targeting: JsonObject,
            debugAdTargetingParams: Map<String, List<String>>,
            adSizes: List<AdSize>,
            position: Int,
            appVersion: String,
            isTestAds: Boolean
        ): TargetingParams {
            // Construct unique ad unit id combining the provided id with default network id
            val adUnitId = "/AD_MANAGER_NETWORK_CODE/$adUnit"

            // Instances made here always have manualImpressionEnabled set to false.
            return TargetingParams(
                appVersion = appVersion,
                adUnitId = adUnitId,
                dfp = targeting,
                manualImpressionEnabled = false,
                adSizes = adSizes,
                isTestAds = isTestAds
            ).apply {
                // add position info when a position is given
                if (position >= 0) {
                    // A negative position adds nothing. For example, position 3 stores listOf("3")
                    // and replaces any position key from the JSON.
                    debugParams["position"] = listOf(position.toString())
                }
                // add adTargetingParams info
                if (debugAdTargetingParams.isNotEmpty()) {
                    // Applied last, so on a key clash these entries win over both the JSON keys
                    // and position.
                    debugParams.putAll(debugAdTargetingParams)
                }
            }
        }

        internal fun parseTargeting(targeting: String?): JsonObject {
            // Null, empty or whitespace-only text returns an empty object without parsing.
            if (targeting.isNullOrBlank()) {
                return JsonObject(emptyMap())
            }
            return try {
                // jsonObject throws IllegalArgumentException when the parsed element is not an
                // object, such as an array. The second catch turns that into an empty object.
                JSON_FORMAT.parseToJsonElement(targeting).jsonObject
            } catch (e: kotlinx.serialization.SerializationException) {
                JsonObject(emptyMap())
            } catch (e: IllegalArgumentException) {
                JsonObject(emptyMap())
            }
        }
    }
}
