/*
 * Describes one toggle setting. currentValue is its only mutable property, and parentId and
 * dependentsIds link it to other toggles by id.
 */
package unnamed

public data class PredefinedUIToggleSettings(
    public val id: String,
    public val title: String,
    public val consentId: String,
    public val isEnabled: Boolean,
    public var currentValue: Boolean,
    public val parentId: String?,
    public val dependentsIds: List<String>,
)
