package se.torlenor.android.brokercontact.ui

// No-op dismiss action kept as a single shared instance.
object EmptyDismissAction : () -> Unit {
    /**
     * Returns immediately and leaves all state unchanged.
     */
    override fun invoke() = Unit
}
