package unnamed

/**
 * Back handler that runs [callback] when back is invoked.
 *
 * @param info Info passed on to [BackHandlerCallback].
 */
class CallbackScreen(info: BackHandlerInfo) : BackHandlerCallback(info) {
    /**
     * Defaults to a no-op, so back presses do nothing until this is set.
     */
    var callback: () -> Unit = {}

    override fun onBackPressed() {
        callback()
    }
}
