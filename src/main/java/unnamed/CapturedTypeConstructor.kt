/*
 * Type constructor wrapping a projection whose supertypes are set after construction; reading them
 * before initializeSupertypes throws UninitializedPropertyAccessException.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class CapturedTypeConstructor(val projection: KotlinTypeProjection) : TypeConstructor2 {

	private lateinit var supertypes: List<KotlinType>

	fun getSupertypes(): List<KotlinType> = supertypes
	fun initializeSupertypes(supertypes: List<KotlinType>) {
		this.supertypes = supertypes
	}

	override fun toString(): String = "CapturedType($projection)"
}
