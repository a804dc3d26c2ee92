/*
 * An annotated owner exposing a qualified name, its members filtered by a predicate on declaration
 * source, and its supertypes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

interface ClassifierWithMembers : AnnotatedElementOwner {
    val fqName: FqName

    fun getMembers(nameFilter: (ClassDeclarationSource) -> Boolean): Collection<ClassModel>
    fun getSupertypes(): Collection<ClassifierWithMembers>
}
