/*
 * Describes a toggleable accessory with a title, optional supporting text, checked state, change
 * callback, disabled and error flags, and a test tag.
 */
package unnamed

data class NestButtonDockAccessory
    constructor(
        val title: String,
        val supportingText: String? = null,
        val isChecked: Boolean,
        val onAccessoryValueChange: (Boolean) -> Unit,
        val isDisabled: Boolean = false,
        val isError: Boolean = false,
        internal val testTag: String,
    )
