package unnamed

/**
 * Data for a tab in [NestTabs].
 *
 * @property label The tab's label.
 * @property supportingLabel Optional. The label that provides supporting information to the tab's label.
 * @property testTag An optional tag for facilitating UI testing of the tab.
 */
data class NestTabData(
  val label: String,
  val supportingLabel: String? = null,
  val testTag: String? = null,
)
