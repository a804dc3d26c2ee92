package se.torlenor.android.brokercontact.ui

// No-op callback for text input.
object EmptyStringCallback : (String) -> Unit {
    /**
     * Ignores every input, including empty strings, and records nothing.
     */
    override fun invoke(it: String) = Unit
}
