package unnamed

/**
 * Holds the customization, labels and layer settings for the predefined UI.
 */
public class PredefinedUiConfig(
  public val customization: ButtonStyle,
  public val internationalizationLabels: CookieBannerLabels,
  public val firstLayerV2: FirstLayerSettings,
  public val secondLayerV2: PageSettings,
  public val contentLanguage: String,
)
