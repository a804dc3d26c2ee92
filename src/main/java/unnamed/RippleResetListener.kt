package unnamed

/**
 * a mechanism for reset the ripple host view
 */
internal interface RippleResetListener {
    fun onResetRippleHostView()
}
