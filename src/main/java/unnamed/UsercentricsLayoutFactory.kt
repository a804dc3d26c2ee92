/*
 * Builds the predefined GDPR consent UI configuration from settings, styling, texts and
 * translations. The first-layer and second-layer mappers are built once in the constructor, so
 * their inputs are fixed for this factory's lifetime. createLayout combines both mapped schemas
 * with the theme and the labels from createViewSettings.
 */
package unnamed

import com.usercentrics.sdk.v2.banner.service.mapper.gdpr.GDPRFirstLayerMapper
import com.usercentrics.sdk.v2.banner.service.mapper.gdpr.GDPRSecondLayerMapper
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal class UsercentricsLayoutFactory(
    private val settings: UsercentricsSettings,
    private val customization: ButtonStyle,
    private val labels: CookieConsentTexts,
    private val translations: LegalBasisLocalization,
    controllerId: String,
    categories: List<UsercentricsCategory>,
    services: List<LegacyService>
) {
    private val firstLayerMapper = GDPRFirstLayerMapper(
        settings,
        customization,
        labels
    )

    /**
     * labels is passed twice here, once as its service texts and once whole.
     */
    private val secondLayerMapper = GDPRSecondLayerMapper(
        settings,
        translations,
        customization,
        controllerId,
        categories,
        services,
        labels.service,
        labels
    )

    /**
     * The title, description and details texts come from labels.general, and the fourth LayerTexts
     * value comes from settings. The fourth CookieBannerLabels argument is always null.
     */
    fun createViewSettings(): CookieBannerLabels =
        CookieBannerLabels(
            labels.general,
            labels.service,
            LayerTexts(
                labels.general.titleText,
                labels.general.descriptionText,
                labels.general.detailsText,
                settings.x().f()
            ),
            null,
            labels.ariaLabels
        )

    /**
     * Each call runs map on both mappers and builds new labels.
     */
    fun createLayout(): PredefinedUiConfig =
        PredefinedUiConfig(
            theme = customization,
            cookieBannerLabels = createViewSettings(),
            firstLayerSchema = firstLayerMapper.map(),
            gdprSecondLayerSchema = secondLayerMapper.map(),
            addEmptyLastElement = settings.y()
        )
}
