/*
 * Declares a reflection-style view of a class: its sealed subclasses, nested classes, supertypes,
 * type parameters, constructors as FeedbackAction2 values, members and names. It also carries
 * flags for companion, inner, sealed and value classes. It extends the standard kotlin.reflect
 * interfaces, so an instance can serve as a KClassifier.
 */
package unnamed
import kotlin.reflect.KType
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KClassifier
import kotlin.reflect.KAnnotatedElement

interface KClass<T : Any> : KDeclarationContainer, KAnnotatedElement, KClassifier {
    val sealedSubclasses: List<KClass<out T>>
    val constructors: Collection<FeedbackAction2<T>>
    val nestedClasses: Collection<KClass<*>>
    val objectInstance: T?
    val typeParameters: List<TypeParameter>
    val supertypes: List<KType>

    override fun hashCode(): Int
    val qualifiedName: String?
    override val members: Collection<ReflectCallable<*>>

    val simpleName: String?
    fun isInstance(value: Any?): Boolean
    val isCompanion: Boolean
    val isInner: Boolean
    val isSealed: Boolean
    val isValue: Boolean
}
