/*
 * The base for reflected Kotlin parameters: identity is the owning callable plus the index, and
 * annotations are fetched lazily from the matching Java parameter.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.ReflectKCallable
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.getJavaParameter
import kotlin.reflect.jvm.internal.unwrapKotlinRepeatableAnnotations

abstract class ParameterImpl : KParameter {

    /**
     * PUBLICATION mode may run the lookup on several threads at once but keeps only one result.
     */
    override val annotations: List<Annotation> by lazy(PUBLICATION) { annotationsDelegate(this) }

    abstract val callable: ReflectKCallable<*>

    abstract val declaresDefaultValue: Boolean

    final override fun equals(other: Any?): Boolean =
            other is ParameterImpl &&
                    callable == other.callable &&
                    index == other.index

    /**
     * This agrees with equals: for example, a callable hash of 10 and an index of 2 give 10*31+2 =
     * 312.
     */
    final override fun hashCode(): Int =
            callable.hashCode() * 31 + index.hashCode()

    final override fun toString(): String =
            ReflectionObjectRenderer.renderParameter(this)
}

private fun annotationsDelegate(param: ParameterImpl): List<Annotation> {
    val javaParameter = getJavaParameter(param)
    // Only methods and constructors supply parameter annotation arrays; with no Java parameter or
    // any other member kind, the list is empty.
    val annotations = when (val member = javaParameter?.member) {
        is Method      -> member.parameterAnnotations[javaParameter.index].toList()
        is Constructor<*> -> member.parameterAnnotations[javaParameter.index].toList()
        else        -> emptyList()
    }
    return unwrapKotlinRepeatableAnnotations(annotations)
}
