/*
 * Bundles three collaborators in one immutable value whose toString prints each under its own
 * label.
 */
package unnamed

public data class PredefinedUiHolder(
  public val data: ControllerConfig,
  public val consentManager: PredefinedUIActions,
  public val viewHandlers: LanguageUpdater
) {
  public override fun toString(): String = "PredefinedUIHolder(data=${data}, consentManager=${consentManager}, viewHandlers=${viewHandlers})"
}
