package unnamed

/**
 * Holds the enabled flag plus two label texts, each with a default.
 */
class PoweredByConfig(
    val isEnabled: Boolean,
    val label: String = "Powered by",
    val urlLabel: String = "Usercentrics Consent Management",
)
