/*
 * Contract turning a predefined UI card, its group and toggle mediator into a content block.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUICardUI

interface CardMapper {
    fun map(category: PredefinedUICardUI,
            mainGroup: MainGroup,
            toggleMediator: LegacyConsentManager): ContentSectionsBlock
}
