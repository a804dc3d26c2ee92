package unnamed

/**
 * Style settings for the second layer: button layout and close button visibility.
 */
data class SecondLayerStyleSettings(
    val buttonLayout: ButtonLayout? = null,
    val showCloseButton: Boolean? = null,
)
