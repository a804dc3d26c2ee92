/*
 * Turns a predefined consent service card, together with its group, toggle mediator and labels,
 * into a content block.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUICardUI

interface PredefinedUICardMapper {
    fun map(
        service: PredefinedUICardUI,
        mainGroup: MainGroup,
        toggleMediator: LegacyConsentManager,
        labels: CookieBannerLabels
    ): ContentSectionsBlock
}
