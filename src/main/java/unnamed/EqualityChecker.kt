/*
 * Pluggable equality test for ComparedValue pairs, and AlwaysEqual treats every pair as equal.
 */
package unnamed

public interface EqualityChecker {
    public fun areEqual(a: ComparedValue, b: ComparedValue): Boolean

    public object AlwaysEqual : EqualityChecker {
        public override fun areEqual(a: ComparedValue, b: ComparedValue): Boolean = true
    }
}
