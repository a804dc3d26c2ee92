/*
 * Holds the optional poweredBy and opt-out toggle labels, plus nested lists of button types for
 * portrait and landscape.
 */
package unnamed

class ButtonLayoutConfig(
    val poweredBy: Label? = null,
    val optOutToggle: Label? = null,
    val optOutToggleInitialValue: Boolean = false,
    val buttons: List<List<ButtonType>>,
    val buttonsLandscape: List<List<ButtonType>>
)
