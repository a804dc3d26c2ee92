/*
 * Narrows Substitutable so that original and substitute work with TypeSubstitutable. substitute
 * may return null.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.descriptors.Substitutable

interface TypeSubstitutable : Substitutable {
    val original: TypeSubstitutable

    public override fun substitute(substitution: TypeSubstitutor): TypeSubstitutable?
}
