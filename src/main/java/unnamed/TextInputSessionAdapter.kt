package unnamed

/**
 * An adapter that conforms to the [Presentable] interface, so that
 * the keyboard's visibility can be controlled through show/hide.
 */
internal class TextInputSessionAdapter(
    private val textInputService: PlatformTextInputSessionHolder
) : Presentable {
    /**
     * Keeps no state, so every hide or show call reaches the holder.
     */
    override fun hide() {
        textInputService.hideKeyboard()
    }

    override fun show() {
        textInputService.showKeyboard()
    }
}
