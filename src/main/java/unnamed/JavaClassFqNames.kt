/*
 * Defines a shared fully qualified name for java.lang.Class, using the FqName type from Kotlin
 * reflection's internal package.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

val JAVA_LANG_CLASS_FQ_NAME: FqName = FqName("java.lang.Class")
