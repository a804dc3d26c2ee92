/*
 * Two top-level functions pass their ClassDescriptor and refiner arguments unchanged to the
 * same-named methods of ScopeProvidingClassifier. createRefinedScope also passes the given type
 * along.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

fun createRefinedScope(
  marker: BaseMarker2,
  internalType: kotlin.reflect.jvm.internal.impl.types.j,
  kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c,
): kotlin.reflect.jvm.internal.impl.resolve.scopes.c {
  return ScopeProvidingClassifier.createRefinedScope(marker, internalType, kotlinTypeRefiner)
}

fun createScope(
  marker: BaseMarker2,
  kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c,
): kotlin.reflect.jvm.internal.impl.resolve.scopes.c {
  return ScopeProvidingClassifier.createScope(marker, kotlinTypeRefiner)
}
