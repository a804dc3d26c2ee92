package unnamed
import androidx.compose.runtime.SnapshotMutationPolicy as EquivalencePolicy

/**
 * A policy that uses referential equality (`===`) for comparisons.
 */
object ReferentialEqualityPolicy : EquivalencePolicy<Any?> {
    /**
     * Distinct instances count as different even when equals() says they match.
     */
    override fun equivalent(a: Any?, b: Any?) = a === b
    override fun toString() = "ReferentialEqualityPolicy"
}
