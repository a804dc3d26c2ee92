/*
 * Builds a StackTraceElement from a Kotlin class's JVM name plus the given method, file and line.
 */
package unnamed

import kotlin.reflect.KClass

fun createStackTraceElement(
    kClass: KClass<*>,
    methodName: String,
    fileName: String,
    lineNumber: Int,
): StackTraceElement {
    return StackTraceElement(
        kClass.java.name,  // same as the class name
        methodName,
        fileName,
        lineNumber,
    )
}
