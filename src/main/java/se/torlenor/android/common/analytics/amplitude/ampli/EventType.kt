package se.torlenor.android.common.analytics.amplitude.ampli

/**
 * Ampli wrapper enum for Event types.
 */
public enum class EventType(
    /**
     * Value of the enum when used as an event type.
     */
    public val value: String,
) {
    /**
     * The identify enum.
     */
    Identify("\$identify"),

    /**
     * The groupIdentify enum.
     */
    GroupIdentify("\$groupidentify"),
}
