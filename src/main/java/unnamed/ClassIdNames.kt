package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

fun jvmName(id: ClassId): String {
    return toJvmName(id)
}

// Nested class names are joined with '$' and prefixed with the package name, if any.
private fun toJvmName(id: ClassId): String {
    // Example: Outer.Inner in package a.b gives a.b.Outer$Inner.
    val jvmClassName = id.relativeClassName.asString().replace('.', '$')
    if (id.packageFqName.isRoot) return jvmClassName
    return id.packageFqName.toString() + "." + jvmClassName
}
