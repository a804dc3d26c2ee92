/*
 * Contract for a second-layer view that exposes its settings, header state, links, colours and
 * texts, and receives close, link, HTML-link and language-selection events.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType

internal interface SecondLayerView {
    val settings: LayerSettings
    val viewState: HeaderViewState
    val links: List<a9j>
    val colorScheme: ColorScheme2
    fun onCloseClick()
    fun onHtmlLinkClick(type: PredefinedUIHtmlLinkType)
    val contentDescription: String
    val language: HeaderLanguage
    val showCloseButton: Boolean
    val title: String
    fun onLinkClick(link: a9j)
    fun onSelectLanguage(selectedLanguage: String)
}
