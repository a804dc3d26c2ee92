/*
 * Creates a Koin scope for an owner, qualified by the owner's class; by default the scope id is
 * the class's full name, "@" and its hashCode.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier

fun <T : KoinScopeOwner> T.createScope(
    scopeId: String = defaultScopeId(),
    source: Any? = null,
    scopeArchetype: TypeQualifier? = null,
): Scope = koin.createScope(scopeId, typeQualifier(), source, scopeArchetype)

fun <T : Any> T.defaultScopeId(): String = this::class.getFullName() + "@${this.hashCode()}"

fun <T : Any> T.typeQualifier(): TypeQualifier = TypeQualifier(this::class)
