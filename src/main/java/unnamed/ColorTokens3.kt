package unnamed

/**
 * Object values initialize top to bottom, so a new alias must be declared after its target.
 */
internal object ColorTokens3 {

	/** Text/Icon Color: On Surface */
	val onSurface = ColorRole.OnSurface

	/** State Layer Opacity: Disabled */
	val disabledOpacity = 0.38f
	val outlineVariant = ColorRole.OutlineVariant

	/** Leading Icon Color: On Surface Variant */
	val onSurfaceVariant = ColorRole.OnSurfaceVariant
	val leadingIconColor =  onSurfaceVariant

	/** Trailing Icon Color: On Surface Variant */
	val trailingIconColor = leadingIconColor

	/** Divider Color: Outline Variant */
	val dividerColor = outlineVariant

	/** Selected Icon Color: On Surface Variant */
	val selectedIconColor =  trailingIconColor

	val inverseSurface = ColorRole.InverseSurface
	val focusedTextColor = onSurface

	/** State Layer Opacity: Pressed */
	val pressedStateLayerOpacity = 0.1f
	val inverseOnSurface = ColorRole.InverseOnSurface
	val inverseOnSurfaceText = inverseOnSurface
	val supportingTextColor = inverseOnSurfaceText
	/**
	 * Resolves through supportingTextColor and inverseOnSurfaceText to ColorRole.InverseOnSurface.
	 */
	val labelTextColor = supportingTextColor
	val placeholderColor = dividerColor
	val hintColor = selectedIconColor
	val helperTextColor = hintColor
	/**
	 * Resolves through helperTextColor, hintColor, selectedIconColor and the icon colors to
	 * ColorRole.OnSurfaceVariant.
	 */
	val errorColor = helperTextColor
	/**
	 * Resolves through placeholderColor and dividerColor to ColorRole.OutlineVariant.
	 */
	val errorTextColor = placeholderColor
	val errorSupportingColor = errorColor
}
