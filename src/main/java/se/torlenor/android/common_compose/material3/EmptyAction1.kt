package se.torlenor.android.common_compose.material3

// Empty default callbacks used as parameters in Compose UIs.

internal object EmptyAction1 : () -> Unit {
    /**
     * Returns Unit and does nothing; one shared instance, equal only to itself.
     */
    override fun invoke() = Unit
}
