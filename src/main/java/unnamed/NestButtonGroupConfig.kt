package unnamed

import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.ButtonVariant

/**
 * Data class representing the configuration for a button in a Nest button group.
 * This class holds the properties of a button, such as label, variant, icon, size, and behavior.
 * The [onClick] lambda is required and will be triggered when the button is clicked.
 */
public data class NestButtonGroupConfig(
    val label: String,
    val variant: ButtonVariant = ButtonVariant.Primary,
    val onClick: () -> Unit,
    val icon: ButtonIcon? = null,
    val size: ButtonSize = ButtonSize.Regular,
    val isLoading: Boolean = false,
    val testTag: String? = null,
)
