package unnamed

/**
 * Same result as mergeProjections.
 */
fun VarianceType.combineProjections(other: VarianceType): VarianceType = mergeProjections(other)

/**
 * Invariant yields to the other side. Two different non-invariant values throw
 * IllegalStateException.
 */
fun VarianceType.mergeProjections(other: VarianceType): VarianceType {
    // this is invariant
    if (this === VarianceType.INVARIANT) return other
    // other is invariant
    if (other === VarianceType.INVARIANT) return this
    // This covers the case where they are equal
    if (this === other) return this

    // two different non-invariant projections conflict
    error("CONFLICTING_PROJECTION")
}
