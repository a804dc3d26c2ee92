/*
 * Declares a contract that turns a constant proto, with a name resolver, type table and type
 * deserializer, into a ConstantValue type paired with its value, or null when no value is
 * produced.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

interface ConstantLoader {
    fun loadConstant(
        constant: ConstantProto,
        nameResolver: CheckInput,
        typeTable: TypeTable,
        types: TypeDeserializer
    ): ValuePair<ConstantValue.Type<*>, Any>?

    companion object {
        // A fallback loader that ignores every argument and always returns null, so callers must
        // handle the null pair.
        val NULL_LOADER: ConstantLoader = object : ConstantLoader {
            override fun loadConstant(
                constant: ConstantProto,
                nameResolver: CheckInput,
                typeTable: TypeTable,
                types: TypeDeserializer
            ): ValuePair<ConstantValue.Type<*>, Any>? {
                return null
            }
        }
    }
}
