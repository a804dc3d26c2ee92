package se.torlenor.android.ui.nest.components.badge

/**
 * Variant of the Nest Badge component.
 *
 * - Notification, Promoted, Strong, Weak — labelled badges, fixed or flex width
 * - Dot — solid dot
 */
sealed class BadgeVariant {
    /**
     * Only Dot keeps these base defaults; every labelled variant overrides both properties.
     */
    open val label: String = ""
    open val isFixedWidth: Boolean = false

    data class Promoted(
        override val label: String,
        override val isFixedWidth: Boolean = false,
    ) : BadgeVariant()

    /**
     * Unlike the other labelled variants, Strong gives isFixedWidth no default, so callers must
     * always pass it.
     */
    data class Strong(
        override val label: String,
        override val isFixedWidth: Boolean,
    ) : BadgeVariant()

    data class Weak(
        override val label: String,
        override val isFixedWidth: Boolean = false,
    ) : BadgeVariant()

    data class Notification(
        override val label: String,
        override val isFixedWidth: Boolean = false,
    ) : BadgeVariant()

    data object Dot : BadgeVariant()
}
