/*
 * Supplies a stream of built-ins data for a given fully qualified package name.
 */
package unnamed

import java.io.InputStream

import kotlin.reflect.jvm.internal.impl.name.FqName

interface BuiltInsDataSource {
    fun findBuiltInsData(packageFqName: FqName): InputStream
}
