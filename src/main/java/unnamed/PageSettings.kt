/*
 * Groups the header, the footer button layout and the titled content settings for one page.
 */
package unnamed

public class PageSettings(
    public val headerSettings: HeaderSettings,
    public val footerSettings: ButtonLayoutConfig,
    public val contentSettings: List<TitledContent>,
)
