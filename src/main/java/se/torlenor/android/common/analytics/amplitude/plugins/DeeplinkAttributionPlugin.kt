/*
 * Writes marketing attribution values into the user properties of outgoing analytics events as an
 * enrichment plugin. On a session start every tracked key is reset to a dash. On a deep link
 * opened event each key is filled from the link's query parameters, and the referrer key comes
 * from the event's link referrer property instead. setInitialAttributionParams sends a separate
 * identify call that records the first attribution seen, so setup must have stored the Amplitude
 * instance before it is called. Events are always returned, never dropped.
 */
package se.torlenor.android.common.analytics.amplitude.plugins

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import javax.inject.Inject
import com.amplitude.core.events.Identify

class DeeplinkAttributionPlugin @Inject constructor() : Plugin {

    /**
     * Assigned only in setup; reading it earlier, as setInitialAttributionParams does, throws
     * because the property is lateinit.
     */
    override lateinit var amplitude: Amplitude
    override val type: Plugin.Type = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        when (event.eventType) {
            "session_start" -> {
                val param = attributionParamKeyList.associateWith { UNSET_PARAMETER_CONSTANT }
                    .mapValues { it.value as Any? }
                // Reuses the event's map or attaches a new one first, so putAll writes into the
                // map the event keeps; existing entries with the same keys are overwritten.
                val appliedProperties = event.userProperties ?: mutableMapOf()
                event.userProperties = appliedProperties
                appliedProperties.putAll(param)
            }
            "[Amplitude] Deep Link Opened" -> {
                (event.eventProperties?.get("[Amplitude] Link URL") as? String)?.let { linkURL ->
                    val queryParameters = linkURL.getQueryParameters()
                    // Example: a link whose query is utm_source=mail&gclid=abc gives utm_source
                    // mail and gclid abc, while every other key gets a dash.
                    val param = attributionParamKeyList.associateWith {
                        if (it == REFERRER_KEY) {
                            event.eventProperties?.get("[Amplitude] Link Referrer") ?: UNSET_PARAMETER_CONSTANT
                        } else {
                            queryParameters[it] ?: UNSET_PARAMETER_CONSTANT
                        }
                    }.mapValues { it.value as Any? }

                    val appliedProperties = event.userProperties ?: mutableMapOf()
                    event.userProperties = appliedProperties
                    appliedProperties.putAll(param)
                }
            }
        }
        return event
    }

    override fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude
    }

    override fun teardown() {
        super.teardown()
    }

    fun setInitialAttributionParams(intentUri: String?, referrer: String?) {
        val queryParameters = intentUri?.getQueryParameters()
        amplitude.identify(
            Identify().apply {
                attributionParamKeyList.forEach { key ->
                    if (key == REFERRER_KEY) {
                        // setOnce keeps only the first value stored for each initial_ key; a null
                        // intent URI, a missing parameter or a null referrer stores EMPTY.
                        this.setOnce(INITIAL_PREFIX + REFERRER_KEY, referrer ?: EMPTY_INITIAL_ATTRIBUTION)
                    } else {
                        this.setOnce(INITIAL_PREFIX + key, queryParameters?.get(key) ?: EMPTY_INITIAL_ATTRIBUTION)
                    }
                }
            }
        )
    }

    companion object {
        private const val REFERRER_KEY = "referrer"
        private const val UNSET_PARAMETER_CONSTANT = "-"
        private const val EMPTY_INITIAL_ATTRIBUTION = "EMPTY"
        private const val INITIAL_PREFIX = "initial_"

        private val attributionParamKeyList = listOf(
            "utm_source",
            "utm_medium",
            "utm_campaign",
            "utm_content",
            "",
            "",
            "referrer",
            "referring_domain",
            "dclid",
            "gbraid",
            "gclid",
            "fbclid",
            "ko_click_id",
            "",
            "msclkid",
            "",
            "ttclid",
            "wbraid"
        )
    }
}
