package unnamed

/**
 * A representation of a type reference to an array type with the specified
 * [componentType]
 */
public interface ArrayType : Type {
    /**
     * Element type of the array. It can itself be an ArrayType for nested arrays.
     */
    public val componentType: Type
}
