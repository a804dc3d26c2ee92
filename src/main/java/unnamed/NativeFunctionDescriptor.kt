package unnamed

interface NativeFunctionDescriptor : CallableDescriptor, TypeParameterized {

    fun isNative() : Boolean

    val returnType: KotlinType?

    val valueParameters: List<ValueParameter>

    /**
     * Pairs with annotationParameterDefaultValue, whose type is not nullable.
     */
    val hasAnnotationParameterDefaultValue: Boolean
    val annotationParameterDefaultValue: HasName
}
