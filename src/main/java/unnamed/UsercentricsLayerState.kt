/*
 * Describes what a consent layer screen reads and which user actions it forwards; it extends
 * ConsentDialogListener. Implementations supply visibility, texts, a header image, content, links
 * and rows of Usercentrics button settings. They receive link clicks, HTML link clicks, toggle
 * changes and dismissal.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType
import com.usercentrics.sdk.ui.components.UCButtonSettings

internal interface UsercentricsLayerState : ConsentDialogListener {

    val isVisible: Boolean
    val layout: FirstLayerMessage
    val title: FirstLayerTitle
    val subtitle: String
    val description: String
    val icon: HeaderImage
    val content: List<ContentItem>
    val footer: ColorScheme2
    val links: List<PredefinedUILink>
    val primaryText: String
    val secondaryButton: CcpaToggle
    val isExpanded: Boolean
    /**
     * Each inner list is one row of buttons.
     */
    val buttonRows: List<List<UCButtonSettings>>

    fun onLinkClick(link: PredefinedUILink)
    fun dismiss()

    fun onHtmlLinkClick(type: PredefinedUIHtmlLinkType)

    fun onToggle(state: Boolean)
}
