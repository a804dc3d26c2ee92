/*
 * A member element with type parameters that also lists its value parameters.
 */
package unnamed

interface CallableWithParameters : MemberElement, TypeParameterized {
    val valueParameters: List<ValueParameterElement>
}
