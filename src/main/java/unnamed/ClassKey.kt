/*
 * Wraps a Component class reference so that equality, hashing and the printed name all come from
 * that class alone.
 */
package unnamed

import kotlin.reflect.KClass

class ClassKey(
  val kClass: KClass<out Component>,
) {
  override fun equals(other: Any?): Boolean =
    other is ClassKey &&
      kClass == other.kClass

  override fun hashCode(): Int = kClass.hashCode()

  override fun toString(): String = kClass.java.name
}
