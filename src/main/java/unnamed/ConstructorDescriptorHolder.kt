package unnamed

/**
 * Exposes the underlying constructor descriptor as a TypeSubstitutable.
 */
interface ConstructorDescriptorHolder : Substitutable {
    val underlyingConstructorDescriptor: TypeSubstitutable
}
