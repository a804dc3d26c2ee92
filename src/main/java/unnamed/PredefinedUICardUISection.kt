/*
 * Groups predefined UI cards under an optional title, defaulting to no cards and no controller.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUICardUI

data class PredefinedUICardUISection(
        val title: String?,
        val cards: List<PredefinedUICardUI> = emptyList(),
        val controllerID: PredefinedUiControllerSettings? = null
)
