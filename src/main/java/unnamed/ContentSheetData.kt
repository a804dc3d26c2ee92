/*
 * Fills every HeaderData property straight from constructor arguments; it is not a data class, so
 * equality is by identity.
 */
package unnamed

class ContentSheetData(
    override val title: String,
    override val contentDescription: String,
    override val links: List<PredefinedUILink>,
    override val logoPosition: LogoPosition,
    override val logoURL: String?,
    override val language: HeaderLanguage?,
    override val firstLayerCloseLink: String?,
    override val firstLayerCloseIcon: Boolean?,
) : HeaderData
