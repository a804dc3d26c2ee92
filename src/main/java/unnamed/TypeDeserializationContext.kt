/*
 * Carries the tables used while reading serialized type metadata, plus a map from type parameter
 * ids to positions. withTypeParameters chains child contexts to their parent. Lookups walk up that
 * chain, so inner scopes see outer parameters.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.internal.getClassName
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

class TypeDeserializationContext(
    val nameResolver: StringTable,
    val typeTable: TypeTable,
    val containerSource: DeserializedContainerSource,
    val isTopLevel: Boolean,
    val parent: TypeDeserializationContext? = null,
    val typeArguments: List<Any> = emptyList(),
) {
    val typeParameterIndexes: MutableMap<Int, Int> = mutableMapOf()

    val typeParameters = TypeParameterDescriptor.EMPTY.asList()

    fun getClassName(index: Int) = nameResolver.getClassName(index)

    fun getString(index: Int) : String = nameResolver.getString(index)


    /**
     * If an outer context maps 7 to 0 and an inner one maps 3 to 0, asking the inner one for 7
     * returns 0 from the outer. It gives null when no ancestor knows the id.
     */
    fun getTypeParameterIndex(parameter: Int) : Int? {
        val result = typeParameterIndexes[parameter]
        if(result == null && parent != null) {
            return parent.getTypeParameterIndex(parameter)
        }
        return result
    }

    fun withTypeParameters(typeParameters: List<TypeParameterProto>) : TypeDeserializationContext {
        // Shares this context's tables and type arguments and records this context as parent. The
        // new map starts empty.
        val newContext = TypeDeserializationContext(nameResolver, typeTable, containerSource, isTopLevel, this, typeArguments)
        for((index, param) in typeParameters.withIndex()) {
            // Keyed by parameter id and stores the parameter's position. A duplicate id keeps
            // the last value.
            newContext.typeParameterIndexes[param.id] = index
        }

        return newContext
    }
}
