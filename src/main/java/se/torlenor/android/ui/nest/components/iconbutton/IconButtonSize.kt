package se.torlenor.android.ui.nest.components.iconbutton

/**
 * Sizes available for icon buttons.
 *
 * Use [NestIconButtonDefaults.iconSize] and [NestIconButtonDefaults.sizes] to
 * resolve the icon/button dimensions for each size.
 */
public enum class IconButtonSize {
    /**
     * Adding a size needs a branch in every exhaustive when over it.
     */
    Regular,
    Small,
}
