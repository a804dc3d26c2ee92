/*
 * Looks up a value of type T for a fully qualified name; calls to a go through a memoized function
 * built from storage, which runs the companion's search over annotationsByFqName for names it has
 * not yet answered.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.findValueForMostSpecificFqname

class JavaNullabilityStates<T : Any>(val annotationsByFqName: Map<FqName, T>) :
  kotlin.reflect.jvm.internal.impl.load.java.d<T?> {
  val storage =
    MemoizingStorage("Java nullability annotation states")

  // Remembers the state found for the most specific matching name
  val cache = storage.createMemoizedFunction { fqName: FqName -> findMostSpecificValue(this, fqName) }

  override fun a(fqName: FqName): T? = cache.invoke(fqName)

  companion object {
    // Searches the whole annotationsByFqName map of the given instance; cache calls this on a
    // miss.
    fun <T : Any> findMostSpecificValue(states: JavaNullabilityStates<T>, fqName: FqName): T? =
      findValueForMostSpecificFqname(fqName, states.annotationsByFqName)
  }
}
