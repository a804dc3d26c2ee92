/*
 * Builds JVM descriptor strings for classes and methods, and uses them to find a declared method
 * by its exact name and descriptor.
 */
package unnamed

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Method

// Appends the JVM type descriptor of the given class.
fun Appendable.appendDescriptor(type: Class<*>) {
    var current = type
    while (current.isArray) {
        append("[")
        current = current.componentType
    }
    when (current) {
        Void.TYPE -> append("V")
        Int::class.javaPrimitiveType -> append("I")
        Long::class.javaPrimitiveType -> append("J")
        Short::class.javaPrimitiveType -> append("S")
        Byte::class.javaPrimitiveType -> append("B")
        Boolean::class.javaPrimitiveType -> append("Z")
        Char::class.javaPrimitiveType -> append("C")
        Float::class.javaPrimitiveType -> append("F")
        Double::class.javaPrimitiveType -> append("D")
        else -> {
            append("L")
            // Reference types use the binary name with dots turned into slashes.
            append(current.name.replace('.', '/'))
            append(";")
        }
    }
}

/**
 * For a method foo(int, String) returning void, this gives foo(ILjava/lang/String;)V.
 */
fun Method.methodSignature(): String {
    val builder = StringBuilder()
    builder.append(name)
    builder.append("(")
    for (parameterType in parameterTypes) {
        builder.appendDescriptor(parameterType)
    }
    builder.append(")")
    builder.appendDescriptor(returnType)
    return builder.toString()
}

/**
 * Returns null when the receiver is not a JClassProvider or when no declared method matches.
 * Inherited methods are not searched, and a signature without '(' can never match.
 */
fun MemberContainer.findMethod(signature: String): GenericDeclaration? {
    if (this !is JClassProvider) {
        return null
    }
    val name = signature.substringBefore('(')
    if (name == "<init>") {
        throw UnsupportedOperationException("Generic Java constructors are not supported: $this/$signature")
    }
    for (method in jClass.declaredMethods) {
        if (method.name == name && method.methodSignature() == signature) {
            return method
        }
    }
    return null
}
