package unnamed

private class NullableTypeImpl(
    delegate: BuiltInType
) : AbstractDelegatingType(delegate) {
    override val isMarkedNullable: Boolean get() = true

    /**
     * Replacing the delegate keeps the wrapper, so the result stays marked nullable.
     */
    override fun replaceDelegate(delegate: BuiltInType) = NullableTypeImpl(delegate)
}
