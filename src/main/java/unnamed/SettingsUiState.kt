package unnamed

/**
 * What the settings sections (contact, about, help-us, footer) show and call, in the order the
 * settings screen builds it: the debug-row flag, the version text, then the row actions.
 * onLeaveFeedback is null when no feedback row is to be shown.
 */
data class SettingsUiState(
    val showDebug: Boolean,
    val version: String,
    val onContactClick: () -> Unit,
    val onTermsAndPoliciesClick: () -> Unit,
    val onAppTermsClick: () -> Unit,
    val onUiAction: () -> Unit,
    val onRateApp: () -> Unit,
    val onDebugClick: () -> Unit,
    val onThirdPartyLicencesClick: () -> Unit,
    val onLeaveFeedback: (() -> Unit)?,
)
