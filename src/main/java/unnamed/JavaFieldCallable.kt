/*
 * Property callable that also exposes a nullable backing Java field and a signature string.
 */
package unnamed

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.ReflectKCallable

public interface JavaFieldCallable<out V : Any> : JavaDeclarationProvider, KPropertyInfo<V>, ReflectKCallable<V> {
    public val javaField: Field?
    public val signature: String
}
