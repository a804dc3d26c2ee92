package unnamed
import androidx.compose.runtime.State as ValueState

/**
 * These must stay shared instances. distinctUntilChangedImpl compares lambdas by reference, so a
 * fresh { it } would never match and would add another wrapper.
 */
internal val IDENTITY: Transformer<Any?, Any?> = { it }
internal val DEFAULT_EQUIVALENCE: BinaryFunction<Any?, Any?, Boolean> = { a, b -> a == b }

/**
 * Drops consecutive equal values. A [ValueState] is returned unchanged.
 */
public fun <T> FlowSource<T>.distinctUntilChanged(): FlowSource<T> {
    if (this is ValueState<*>) return this
    return distinctUntilChangedImpl(IDENTITY, DEFAULT_EQUIVALENCE)
}

/**
 * Drops consecutive values that [areEquivalent] considers equal.
 */
public fun <T> FlowSource<T>.distinctWith(areEquivalent: BinaryFunction<T, T, Boolean>): FlowSource<T> =
    distinctUntilChangedImpl(IDENTITY, areEquivalent as BinaryFunction<Any?, Any?, Boolean>)

/**
 * Drops consecutive values whose keys from [keySelector] are equal.
 */
public fun <T, K> FlowSource<T>.distinctByKey(keySelector: Transformer<T, K>): FlowSource<T> =
    distinctUntilChangedImpl(keySelector, DEFAULT_EQUIVALENCE)

/**
 * Reuses this source when it already applies the same [keySelector] and [areEquivalent].
 */
internal fun <T> FlowSource<T>.distinctUntilChangedImpl(
    keySelector: Transformer<T, Any?>,
    areEquivalent: BinaryFunction<Any?, Any?, Boolean>
): FlowSource<T> = if (this is DistinctUntilChangedFlow) {
    // Reuse depends on reference identity of both functions. Applying the same operator twice
    // returns the existing flow instead of nesting another one.
    if (this.keySelector === keySelector && this.areEquivalent === areEquivalent) {
        this
    } else {
        DistinctUntilChangedFlow(this, keySelector, areEquivalent)
    }
} else {
    DistinctUntilChangedFlow(this, keySelector, areEquivalent)
}
