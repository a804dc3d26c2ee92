/*
 * Builds values of a type representation T from primitive kinds, fully qualified names, boxing and
 * java.lang.Class, and turns a T back into text.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

public interface TypeFactory<T : Any> {
    public fun createPrimitiveType(primitiveType: PrimitiveType): T

    public fun createFromString(fqName: String): T

    public fun boxType(type: T): T

    public fun createObjectType(fqName: String): T

    public fun getJavaLangClassType(): T

    public fun toString(type: T): String
}
