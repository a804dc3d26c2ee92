package unnamed

import io.mockk.impl.instantiation.AbstractInstantiator
import io.mockk.impl.instantiation.AnyValueGenerator
import kotlin.reflect.KClass as ReflectClass

/** Provides signature values for classes. */
interface SignatureValueProvider {
    /**
     * Returns the signature value for [cls].
     *
     * @param cls The class to provide a value for.
     * @param anyValueGeneratorProvider Supplies the any value generator
     * @param instantiator The instantiator
     */
    fun <T : Any?> signatureValue(
        cls: ReflectClass<T>,
        anyValueGeneratorProvider: () -> AnyValueGenerator,
        instantiator: AbstractInstantiator
    ): T
}
