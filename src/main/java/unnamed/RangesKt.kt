package unnamed

/**
 * Throws IllegalArgumentException, with step in the message, when isPositive is false. The caller
 * decides what counts as positive.
 */
internal inline fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    require(isPositive) { "Step must be positive, was: $step." }
}

/**
 * Checks if the specified [element] is contained in this range.
 */
@Deprecated("The signature violates type safety guarantees")
@DeprecatedSinceKotlin(hiddenSince = "2.3")
private inline fun <T, R> R.contains(element: T?): Boolean
        where R : Range<T>, R : Iterable<T> {
    // Null is never contained. A non-null element is checked through the Range view instead of by
    // iteration.
    return element != null && (this as Range<T>).contains(element)
}

/**
 * Creates a range from this value to the specified [that] value.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): Range<T> =
    ComparableRange(this, that)

/**
 * Creates a range from this value to the specified [that] value.
 */
public operator fun <T: Comparable<T>> T.rangeUntil(that: T): HalfOpenRange<T> = ComparableHalfOpenRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value.
 */
public operator fun Double.rangeTo(that: Double): FloatingPointRange<Double> =
    ClosedDoubleRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value.
 */
public operator fun Double.rangeUntil(that: Double): HalfOpenRange<Double> =
    HalfOpenDoubleRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value.
 */
public operator fun Float.rangeTo(that: Float): FloatingPointRange<Float> =
    ClosedFloatRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value.
 */
public operator fun Float.rangeUntil(that: Float): HalfOpenRange<Float> =
    HalfOpenFloatRange(this, that)

/**
 * Checks if the specified [element] is contained in this range.
 */
@Deprecated("The signature violates type safety guarantees")
@DeprecatedSinceKotlin(hiddenSince = "2.3")
private inline fun <T, R> R.contains(element: T?): Boolean
        where R : HalfOpenRange<T>, R : Iterable<T> {
    // Null is never contained. A non-null element is checked through the HalfOpenRange view
    // instead of by iteration.
    return element != null && (this as HalfOpenRange<T>).contains(element)
}

private inline operator fun <T : Comparable<T>, R> R.contains(element: T?): Boolean
        where R : Range<T>, R : Iterable<T> {
    // After the null check, element is smart-cast to T. The member contains takes priority over
    // this extension, so the call does not recurse.
    return element != null && this.contains(element)
}

private inline operator fun <T : Comparable<T>, R> R.contains(element: T?): Boolean
        where R : HalfOpenRange<T>, R : Iterable<T> {
    // As above, the member contains of HalfOpenRange is the one called here, not this extension.
    return element != null && this.contains(element)
}
