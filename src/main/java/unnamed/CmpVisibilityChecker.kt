/*
 * Decides whether the first consent layer must be shown by running ordered checks against the last
 * interaction timestamp read from device storage. It logs the cause of each positive result and
 * returns no view when no check fires.
 */
package unnamed

import com.usercentrics.sdk.core.time.DateTime

internal class CmpVisibilityChecker(
    private val logger: Logger7,
    private val deviceStorage: DeviceStorage
) : GdprConsentManager {

    override fun createConsentView(gdprInitialViewOptions: GdprInitialViewOptions): CcpaView {
        val showOnlyEUUsers = gdprInitialViewOptions.gdprOptions?.displayCmpOnlyToEUUsers ?: false
        val reshowCmpInMonths = gdprInitialViewOptions.gdprOptions?.reshowCmpInMonths ?: 0
        val isConsentRequired = isConsentRequired()
        val state = gdprInitialViewOptions.sharedInitialViewOptions

        // Checked before the EU filter, so a manual resurface shows the first layer even to users
        // outside the EU.
        if (state.isManualResurfaceRequested) {
            logger.info("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered")
            return CcpaView.FIRST_LAYER
        }
        if (showOnlyEUUsers && !gdprInitialViewOptions.isInEU) {
            return CcpaView.NONE
        }

        if (isConsentRequired) {
            logger.info("SHOW_CMP cause: [GDPR] This user has not yet provided consent")
            return CcpaView.FIRST_LAYER
        }

        // Only reached once a timestamp exists, since a missing one already returned above.
        if (isReshowDue(reshowCmpInMonths, lastInteractionTimestamp)) {
            logger.info("SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed")
            return CcpaView.FIRST_LAYER
        }

        if (state.isSettingsVersionChanged) {
            logger.info("SHOW_CMP cause: Settings version has changed")
            return CcpaView.FIRST_LAYER
        }

        return CcpaView.NONE
    }

    /**
     * Consent counts as required exactly when device storage holds no last interaction timestamp.
     */
    override fun isConsentRequired(): Boolean {
        return lastInteractionTimestamp == null
    }

    override fun shouldShowGdpr(gdprOptions: GdprOptions?, isInEU: Boolean): Boolean {
        val showOnlyEUUsers = gdprOptions?.displayCmpOnlyToEUUsers ?: false
        return showOnlyEUUsers && !isInEU
    }

    private val lastInteractionTimestamp: Long?
        get() = deviceStorage.lastInteractionTimestamp()

    private fun isReshowDue(reshowBannerInMonths: Int, lastTimestamp: Long?): Boolean {
        var isDue = false
        // A reshow period of 0, which is the default when options are null, turns the reshow check
        // off; a null timestamp also leaves it false.
        if (reshowBannerInMonths != 0) {
            lastTimestamp?.let {
                val lastDate = DateTime(it)
                val expiration = lastDate.h(reshowBannerInMonths)
                isDue = DateTime().k(expiration) > 0
            }
        }
        return isDue
    }
}
