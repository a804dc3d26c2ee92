/*
 * Holds a button label with an optional url and an optional storage list; toString prints all
 * three.
 */
package unnamed

public data class StorageInfoButton(
  public val label: String,
  public val url: String?,
  public val deviceStorage: List<PredefinedStorageContent>?
) {
  public override fun toString(): String =
      "PredefinedUIStorageInformationButtonInfo(label=${label}, url=${url}, deviceStorage=${deviceStorage})"
}
