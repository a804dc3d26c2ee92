/*
 * Pairs a key with the composable transition used to render it.
 */
package unnamed

internal data class FadeInFadeOutAnimationItem2<T>(
    val key: T,
    val transition: TriFunction<BinaryFunction<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int, Unit>,
) {
    /**
     * Prints the name without the 2 suffix, so output reads as FadeInFadeOutAnimationItem.
     */
    override fun toString(): String {
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")"
    }
}
