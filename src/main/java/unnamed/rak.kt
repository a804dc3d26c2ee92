/*
 * Collects open methods that work with Kotlin reflection references, so a subclass can override
 * any one of them. a, e, f, g, h and i return their argument unchanged as another type. b, c, m
 * and n construct new objects, two of them from kotlin.jvm.internal. d and l cast their argument
 * to a specific class first, and throw ClassCastException for any other implementation.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.TypeParameterReference

open class rak {
    open fun a(reference: lsa): z1d {
        return reference
    }

    open fun b(jClass: Class<*>): e0d {
        return ClassReference(jClass)
    }

    open fun c(jClass: Class<*>, name: String): q1d {
        return pli(jClass, name)
    }

    /**
     * Example: a flags value of 1 becomes 3, while 2 or 6 stays unchanged.
     */
    open fun d(type: q2d): q2d {
        val typeImpl = type as f0p
        // Copies the type and sets bit 2 in its flags
        return f0p(type.classifier, type.arguments, typeImpl.g(), typeImpl.f() or 2)
    }

    open fun e(reference: e8g): g2d {
        return reference
    }

    open fun f(reference: g8g): h2d {
        return reference
    }

    open fun g(reference: qmj): n2d {
        return reference
    }

    open fun h(reference: smj): o2d {
        return reference
    }

    open fun i(reference: umj): p2d {
        return reference
    }

    open fun j(function: fsa): String {
        // Example: "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>". A class with no generic interfaces makes
        // index 0 throw.
        val className = function.javaClass.genericInterfaces[0].toString()
        return when {
            className.startsWith(FUNCTION_PREFIX) -> className.substring(FUNCTION_PREFIX.length)
            else -> className
        }
    }

    open fun k(function: qad): String {
        return j(function)
    }

    /**
     * Throws ClassCastException unless typeParameter is a TypeParameterReference, for example one
     * created by n.
     */
    open fun l(typeParameter: t2d, bounds: List<q2d>) {
        (typeParameter as TypeParameterReference).setUpperBounds(bounds)
    }

    open fun m(classifier: o1d, arguments: List<y2d>, flag: Boolean): q2d {
        return f0p(classifier, arguments, flag)
    }

    open fun n(owner: Any?, name: String, type: e3d, flag: Boolean): t2d {
        return TypeParameterReference(owner, name, type, flag)
    }

    companion object {
        private const val FUNCTION_PREFIX = "kotlin.jvm.functions."
    }
}
