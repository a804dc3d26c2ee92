/*
 * Implements ObjectTyped with supertypes that throw NullPointerException on every read.
 */
package unnamed

class TypeConstructorStub : ObjectTyped {
    override val supertypes: Collection<TypeRef>
        get() = throw NullPointerException()
}
