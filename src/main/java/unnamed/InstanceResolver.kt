/*
 * Contract for producing an instance from a Koin scope and an InstanceContext, with an optional
 * name.
 */
package unnamed

import org.koin.core.scope.Scope

internal interface InstanceResolver {
    val name: String?
    fun resolve(scope: Scope, instanceContext: InstanceContext): Any
}
