/*
 * Rewrites property distance text in place. In waterDistanceString and coastlineDistanceString,
 * the %s placeholder is replaced with the matching with-unit value wrapped in bold tags. Search
 * results are copied into a LinkedHashSet before each property is processed, and broker tips are
 * processed through their property. Nothing is returned: the passed objects are mutated.
 */
package se.torlenor.android.core.searchresult

import javax.inject.Inject
import se.torlenor.android.core.models.BrokerTip
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.domain.dtos.FormattingHighlightOptions
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory

class LegacyTorlenorHighlighter @Inject constructor() {

    companion object {
        val boldHighlight: FormattingHighlightOptions = FormattingHighlightOptionsFactory.bold()
    }

    /**
     * If a template or its value is null, that field is set to null rather than left unchanged,
     * and the water and coastline fields are decided independently.
     */
    private fun highlightDistances(property: Property?) {
        property?.let {
            it.waterDistanceString = if (it.waterDistanceString != null && it.waterDistanceWithUnit !=
                null
            ) {
                it.waterDistanceString!!.wrapWithHighlight(
                    it.waterDistanceWithUnit!!
                )
            } else null

            it.coastlineDistanceString = if (it.coastlineDistanceString != null && it.coastlineDistanceWithUnit != null) {
                it.coastlineDistanceString!!.wrapWithHighlight(
                    it.coastlineDistanceWithUnit!!
                )
            } else null
        }
    }

    fun applyHighlighting(response: PropertySearchResult?) {
        response?.properties?.let {
            // LinkedHashSet keeps list order but drops entries equal to an earlier one, so such
            // duplicates are processed once.
            applyHighlighting(LinkedHashSet(it))
        }
    }

    fun applyHighlightingOnBrokerTips(response: List<BrokerTip>?) {
        response?.forEach {
            highlightDistances(it.property)
        }
    }

    private fun String.wrapWithHighlight(stringToInject: String): String {
        val highlightOptions = boldHighlight
        // Replaces every %s. For example, "%s to the lake" with "200 m" becomes preTag + "200 m" +
        // postTag + " to the lake".
        return replace("%s", "${highlightOptions.preTag}$stringToInject${highlightOptions.postTag}")
    }

    fun applyHighlighting(properties: Set<Property>) {
        properties.forEach { property -> highlightDistances(property) }
    }
}
