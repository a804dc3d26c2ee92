/*
 * Describes a reflected Java member that can be called with an argument array, along with its
 * parameter types and return type.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

internal interface ReflectedCallable<out M : Member?> {

  fun call(args: Array<Any?>): Any?

  val member: M

  val parameterTypes: List<Type>

  val returnType: Type

  val isBoundInstanceCallWithValueClasses: Boolean
}
