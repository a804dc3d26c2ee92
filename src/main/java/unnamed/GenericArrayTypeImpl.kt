/*
 * Represents an array whose element is any reflective Type. It prints as the element type followed
 * by "[]" and equals any GenericArrayType whose component type is equal.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.reflect.typeToString

class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {
  override fun getGenericComponentType(): Type = elementType
  override fun getTypeName(): String = typeToString(elementType) + "[]"

  override fun equals(other: Any?): Boolean {
    return other is GenericArrayType && genericComponentType == other.genericComponentType
  }

  override fun hashCode(): Int = genericComponentType.hashCode()

  override fun toString(): String = typeName
}
