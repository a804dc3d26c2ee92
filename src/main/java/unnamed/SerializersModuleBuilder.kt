/*
 * Declares how contextual, polymorphic and default polymorphic serializers are registered. Only
 * the single-serializer contextual form and the deprecated polymorphicDefault have bodies, and
 * each forwards to another abstract member.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.DeserializationStrategy

@ExperimentalSerializationApi
public interface SerializersModuleBuilder {
    /**
     * Registers [serializer] for [kClass], ignoring any type argument serializers.
     */
    public fun <Base : Any> contextual(
        kClass: KClass<Base>,
        serializer: KSerializer<Base>
    ): Unit = contextual(kClass) { serializer }

    /**
     * Registers a provider that picks the serializer for [kClass] from its type argument serializers.
     */
    public fun <Base : Any> contextual(
        kClass: KClass<Base>,
        provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>
    )

    /**
     * Registers actualSerializer for subclass Sub under baseClass; the bound Sub : Base ties the
     * subclass to its base at compile time.
     */
    public fun <Base : Any, Sub : Base> polymorphic(
        baseClass: KClass<Base>,
        actualClass: KClass<Sub>,
        actualSerializer: KSerializer<Sub>
    )

    /**
     * The provider receives the class name read from input, which may be null, and may itself
     * return null.
     */
    public fun <Base : Any> polymorphicDefaultDeserializer(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?
    )

    /**
     * The provider chooses a strategy from the value being written and may return null.
     */
    public fun <Base : Any> polymorphicDefaultSerializer(
        baseClass: KClass<Base>,
        defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?
    )

    /**
     * Delegates to [polymorphicDefaultDeserializer].
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer",
        replaceWith = ReplaceWith("polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)")
    )
    public fun <Base : Any> polymorphicDefault(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?
    ) {
        polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)
    }
}
