/*
 * Groups optional styling parts of a first layer, all defaulting to null so any subset can be
 * given.
 */
package unnamed

data class FirstLayerStyleSettings(
    val layout: Placement? = null,
    val headerImage: HeaderImage? = null,
    val title: TitleText? = null,
    val message: MessageSettings? = null,
    val buttonLayout: ButtonLayout? = null,
    val backgroundColor: Int? = null,
    val cornerRadius: Int? = null,
    val overlayColor: Int? = null
)
