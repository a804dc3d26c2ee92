package unnamed

/**
 * Information about a composable function and the counts of its parameters.
 */
data class ComposableInfo(
    val isComposable: Boolean,
    /**
     * The real number of parameters of the function.
     */
    val realParamsCount: Int,
    val changedParams: Int,
    val defaultParams: Int
) {
    /**
     * Same value as realParamsCount; changedParams and defaultParams are not added.
     */
    val paramCount: Int
        get() = realParamsCount
}
