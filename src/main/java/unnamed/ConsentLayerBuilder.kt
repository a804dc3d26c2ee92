/*
 * Builds the consent banner's UI models from Usercentrics settings, labels and TCF data. The
 * constructor sets up two TCF mappers once from its inputs. buildFirstLayerModel assembles the
 * button and text labels. buildSecondLayerModel wraps those labels, both mappers' output and the
 * button customization into one config.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.TCFFirstLayerMapper
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.TCFSecondLayerMapper
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import com.ironsource.G

internal class ConsentLayerBuilder(
    private val settings: UsercentricsSettings,
    private val customization: ButtonStyle,
    private val labels: CookieConsentInfo,
    translations: LegalBasisLocalization,
    tcfData: TCFData,
    categories: List<UsercentricsCategory>,
    services: List<LegacyService>,
    controllerId: String,
    adTechProviders: List<AdTechProvider>
) {

    /**
     * Created with the builder and reused by every buildSecondLayerModel call, which runs its
     * map() each time; the second-layer mapper also takes translations, labels, controller id and
     * ad tech providers.
     */
    private val firstLayerMapper =
        TCFFirstLayerMapper(
            settings,
            tcfData,
            customization,
            categories,
            services,
        )
    private val secondLayerMapper =
        TCFSecondLayerMapper(
            settings,
            tcfData,
            translations,
            customization,
            categories,
            services,
            labels,
            controllerId,
            adTechProviders
        )

    internal fun buildFirstLayerModel(): CookieBannerLabels {
        // Each label reads settings.G() afresh, and the !! makes this throw a NullPointerException
        // whenever that returns null, so no first-layer model can be built without it.
        val buttonLabels =
            FirstLayerButtonLabels(
                acceptAllButtonLabel = settings.G()!!.d(),
                acceptNecessaryButtonLabel = settings.G()!!.e(),
                saveButtonLabel = settings.G()!!.G(),
                moreInfoButtonLabel = settings.G()!!.f()
            )
        // Dialog text, vendor disclosure and colours come from the non-TCF part of labels, while
        // cookie information comes from labels itself.
        return CookieBannerLabels(
            consentDialogLabels = labels.nonTCFLabels.consentDialogStrings,
            vendorDisclosureLabels = labels.nonTCFLabels.vendorDisclosure,
            firstLayerButtonLabels = buttonLabels,
            cookieInformationLabels = labels.cookieInformation,
            colorScheme = labels.nonTCFLabels.colorScheme
        )
    }

    /**
     * Calls buildFirstLayerModel again and runs both mappers' map(), so each call repeats the
     * first-layer work and both mappings instead of reusing an earlier result.
     */
    internal fun buildSecondLayerModel(): PredefinedUiConfig {
        return PredefinedUiConfig(
            buttonSettings = customization,
            labels = buildFirstLayerModel(),
            tcf1stLayer = firstLayerMapper.map(),
            tcf2ndLayer = secondLayerMapper.map(),
            togglesOnLayer1 = settings.y()
        )
    }
}
