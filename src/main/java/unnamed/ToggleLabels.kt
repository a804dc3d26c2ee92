package unnamed

/**
 * Labels for the two states of a toggle.
 * @param onText Text phrase that labels the "on" state of the toggle
 * @param offText Text phrase that labels the "off" state of the toggle
 */
class ToggleLabels(
    val onText : String,
    val offText : String
)
