/*
 * Stores per-service tracking and advertising consent as booleans in SharedPreferences, where a
 * missing key means unanswered and reads back as null. The setters, acceptAll and save all write
 * through saveConsent, which deletes the key for null. consentTrackInput reports the stored
 * values, counting unanswered as false. shouldShowConsent relies on consentDialogVersion: until a
 * version is stored, each call wipes the old version keys and every consent.
 */
package se.torlenor.android.core.consent

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.apollo.type.ConsentSelection
import se.torlenor.android.apollo.type.ConsentTrackInput
import java.util.EnumMap
import javax.inject.Inject

class ConsentSettingsRepository @Inject constructor(private val preferences: SharedPreferences) {

    /**
     * contains() is checked first because getBoolean needs a default; without it an unanswered key
     * would read as false, the same as a refusal.
     */
    fun readConsent(key: String): Boolean? = when {
        preferences.contains(key) -> preferences.getBoolean(key, false)
        else -> null
    }

    /**
     * Sets all five consents to true with one apply() per key; consentDialogVersion is left
     * unchanged.
     */
    fun acceptAll() {
        true.let {
            setGa(it)
            setSifo(it)
            setSnowplow(it)
            setSignifi(it)
            setPersonalizedAds(it)
        }
    }

    val ga: Boolean? get() = readConsent(Analytics.GA)
    fun setGa(value: Boolean?) = saveConsent(Analytics.GA, value)

    fun setPersonalizedAds(value: Boolean?) = saveConsent(Marketing.PERSONALIZED_ADS, value)
    val personalizedAds: Boolean? get() = readConsent(Marketing.PERSONALIZED_ADS)

    fun setSifo(value: Boolean?) = saveConsent(Analytics.SIFO, value)
    val sifo: Boolean? get() = readConsent(Analytics.SIFO)

    fun setSignifi(value: Boolean?) = saveConsent(Marketing.SIGNIFI, value)
    val signifi: Boolean? get() = readConsent(Marketing.SIGNIFI)

    fun setSnowplow(value: Boolean?) = saveConsent(Analytics.SNOWPLOW, value)
    val snowplow: Boolean? get() = readConsent(Analytics.SNOWPLOW)

    /**
     * Only the five known ids are stored and any other id is ignored. A null value deletes its
     * key. For example, {ga=true, snowplow=null} writes consent.ga=true and removes
     * consent.snowplow.
     */
    fun save(choices: EnumMap<ConsentItemIdType, Boolean?>) {
        choices.forEach { (consentItemIdType, consentValue) ->
            when (consentItemIdType) {
                ConsentItemIdType.ga -> setGa(consentValue)
                ConsentItemIdType.kantar_sifo -> setSifo(consentValue)
                ConsentItemIdType.snowplow -> setSnowplow(consentValue)
                ConsentItemIdType.signifi -> setSignifi(consentValue)
                ConsentItemIdType.google_ads -> setPersonalizedAds(consentValue)
                else -> {
                }
            }
        }
    }

    /**
     * Has side effects: while consentDialogVersion reads -1, every call deletes both deprecated
     * version keys and all five consents, then returns true. Store a version afterwards, or the
     * next call wipes choices saved in between.
     */
    fun shouldShowConsent(): Boolean {

        // No consent dialog version has been saved yet
        if (consentDialogVersion == -1) {

            // Clear the old version, which is no longer needed.
            preferences.edit().remove(ConsentDialog.DEPRECATED_CONSENT_DIALOG_VERSION_V1).apply()

            // Clear all consent settings set in previous versions, which are all no longer needed.
            preferences.edit().remove(ConsentDialog.DEPRECATED_CONSENT_DIALOG_VERSION_V2).apply()
            setGa(null)
            setSifo(null)
            setSnowplow(null)
            setSignifi(null)
            setPersonalizedAds(null)

            // Show the consent dialog again
            return true
        }

        return false
    }

    /**
     * Reads -1 when the key is absent. The setter writes with apply(), so the change is in memory
     * at once and flushed to disk later.
     */
    var consentDialogVersion: Int
        get() = preferences.getInt(ConsentDialog.CONSENT_DIALOG_VERSION, -1)
        set(value) = preferences.edit().putInt(ConsentDialog.CONSENT_DIALOG_VERSION, value).apply()

    /**
     * Built fresh on each read, always with the five ids in this order; an unanswered or cleared
     * consent is sent as false.
     */
    val consentTrackInput: ConsentTrackInput
        get() {
            val consentSelections: List<ConsentSelection> = listOf(
                ConsentSelection(ga ?: false, ConsentItemIdType.ga),
                ConsentSelection(sifo ?: false, ConsentItemIdType.kantar_sifo),
                ConsentSelection(snowplow ?: false, ConsentItemIdType.snowplow),
                ConsentSelection(signifi ?: false, ConsentItemIdType.signifi),
                ConsentSelection(personalizedAds ?: false, ConsentItemIdType.google_ads)
            )

            return ConsentTrackInput(consentSelections)
        }


    private fun saveConsent(key: String, value: Boolean?) {
        when {
            value == null -> preferences.edit().remove(key).apply()
            else -> preferences.edit().putBoolean(key, value).apply()
        }
    }

    @VisibleForTesting
    object ConsentDialog {
        const val CONSENT_DIALOG_VERSION = "consent.version"

        // ConsentDialogVersion used to be stored under this key and it is now cleared.
        const val DEPRECATED_CONSENT_DIALOG_VERSION_V1 = "CONSENT_VERSION"

        // ConsentDialogVersion used to be stored under this key and it is now cleared.
        const val DEPRECATED_CONSENT_DIALOG_VERSION_V2 = "CONSENT_VERSION_V2"
    }

    @VisibleForTesting
    object Analytics {
        const val GA = "consent.ga"
        const val SIFO = "consent.sifo"
        const val SNOWPLOW = "consent.snowplow"
    }

    @VisibleForTesting
    object Marketing {
        const val PERSONALIZED_ADS = "USE_PERSONALIZED_ADS"
        const val SIGNIFI = "USE_EXTERNAL_LISTINGS_ADS"
    }
}
