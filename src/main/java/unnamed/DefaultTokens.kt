package unnamed

/**
 * Holds a shared pointer icon instance.
 */
internal object DefaultTokens {
    /**
     * Pointer icon created for icon type 1022.
     */
    val defaultToken = PointerIcons.createPointerIcon(1022)
}
