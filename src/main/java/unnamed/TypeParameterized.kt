/*
 * An annotated element that exposes its list of type parameter elements.
 */
package unnamed

interface TypeParameterized : Annotated {
    val typeParameters: List<TypeParameterElement>
}
