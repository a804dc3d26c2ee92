/*
 * Describes a consent switch row. Both secondary constructors use id "consent" and no label. A
 * legacy service's switch is disabled when the service is essential, while a TCF holder's switch
 * is never disabled.
 */
package unnamed

import com.usercentrics.sdk.models.settings.TCFHolder

public data class PredefinedUISwitchSettingsUI(
    public val id: String,
    public val label: String? = null,
    public val disabled: Boolean,
    public val currentValue: Boolean,
) {
    public constructor(service: LegacyService) : this(
        id = "consent",
        disabled = service.isEssential,
        currentValue = service.consent.status,
    )

    public constructor(tcfHolder: TCFHolder) : this(
        id = "consent",
        disabled = false,
        currentValue = tcfHolder.consent,
    )
}
