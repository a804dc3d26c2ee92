package unnamed

/**
 * Every Projectable must also be an ObjectTyped and a FieldsHolder.
 */
interface Projectable : ObjectTyped, FieldsHolder {
    public val projection: ProjectionSpec
}
