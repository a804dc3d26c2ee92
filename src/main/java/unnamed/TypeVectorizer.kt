package unnamed

interface TypeVectorizer<T> {
    /**
     * Generic over V, so one spec works with any vector type the converter produces.
     */
    fun <V : AnimationVector> vectorize(
        typeConverter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V>
}
