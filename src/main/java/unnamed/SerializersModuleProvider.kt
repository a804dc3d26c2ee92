package unnamed

interface SerializersModuleProvider {
    /**
     * Implementations supply the module used to resolve contextual and polymorphic serializers.
     */
    val serializersModule: SerializersModule
}
