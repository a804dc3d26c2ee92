/*
 * Assembles the banner configuration for the CCPA layout from settings, styling, texts and consent
 * data. buildBanner calls buildLayout for the labels. It then passes the constructor values to the
 * first- and second-layer mappers, whose map() results become the two layers.
 */
package unnamed

import com.usercentrics.sdk.v2.banner.service.mapper.ccpa.CCPAFirstLayerMapper
import com.usercentrics.sdk.v2.banner.service.mapper.ccpa.CCPASecondLayerMapper
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

class CcpaBannerData(
    val settings: UsercentricsSettings,
    val customization: ButtonStyle,
    val labels: CookieConsentTexts,
    val controllerId: String,
    val categories: List<UsercentricsCategory>,
    val services: List<LegacyService>,
    val optOutToggleInitialValue: Boolean,
    val translations: LegalBasisLocalization
) {

    /**
     * General and service texts come from labels. The save and privacy-policy texts come from
     * settings.f(), which must not be null here or the !! throws a NullPointerException. generic
     * is left null.
     */
    fun buildLayout(): CookieBannerLabels = CookieBannerLabels(
        requestConsent = labels.general,
        service = labels.service,
        legalText = LayerTexts(
            acceptAllButtonText = labels.general.acceptAll,
            denyAllButtonText = labels.general.denyAll,
            saveButtonText = settings.f()!!.c(),
            privacyPolicyText = settings.f()!!.d()
        ),
        generic = null,
        ariaLabels = labels.ariaLabels
    )

    /**
     * Each call builds new mapper instances and a new layout. The first layer gets only settings,
     * styling and the opt-out toggle start value. The second also gets controllerId, categories,
     * services and translations. The end icon is read directly from settings.y().
     */
    fun buildBanner(): PredefinedUiConfig = PredefinedUiConfig(
        customization = customization,
        labels = buildLayout(),
        firstLayer = CCPAFirstLayerMapper(
            settings,
            customization,
            optOutToggleInitialValue
        ).map(),
        secondLayer = CCPASecondLayerMapper(
            settings,
            customization,
            controllerId,
            categories,
            services,
            optOutToggleInitialValue,
            translations
        ).map(),
        ccpaOptOutButtonEndIcon = settings.y()
    )

}
