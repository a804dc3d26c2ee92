package unnamed

internal object Preconditions {
    // The condition is not checked.
    fun checkCondition(condition: Boolean) {}
}
