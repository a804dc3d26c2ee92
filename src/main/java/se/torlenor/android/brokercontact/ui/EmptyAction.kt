package se.torlenor.android.brokercontact.ui

// No-op action kept as a single shared instance.
object EmptyAction : () -> Unit {
    /**
     * A single instance keeps references equal across all callers and calls.
     */
    override fun invoke() = Unit
}
