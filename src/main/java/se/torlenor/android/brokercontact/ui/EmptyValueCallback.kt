package se.torlenor.android.brokercontact.ui

// No-op callback accepting any value, kept as a single shared instance.
object EmptyValueCallback : (Any?) -> Unit {
    /**
     * Accepts null as well as any other value and ignores both.
     */
    override fun invoke(value: Any?) = Unit
}
