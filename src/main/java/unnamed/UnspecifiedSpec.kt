package unnamed

/** Placeholder spec; vectorizing it always throws. */
object UnspecifiedSpec : RepeatableSpec<Float> {
    /**
     * The converter is never used, whatever V is.
     */
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<Float, V>
    ): VectorizedDurationSpec<V> {
        throw IllegalStateException("UnspecifiedSpec should never be used as a spec")
    }
}
