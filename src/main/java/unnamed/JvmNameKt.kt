/*
 * Gives a class reference's JVM name by casting it to KClassImpl.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

public val e0d<*>.jvmName: String
    get() = (this as KClassImpl<*>).jClass.name
