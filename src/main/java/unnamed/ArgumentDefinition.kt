/*
 * Describes one named argument with its accessor, converter and optional default.
 */
package unnamed

interface ArgumentDefinition<Target, Type> {
    val name: String
    val adapter: FieldAccessor<Target, Type>
    val converter: Converter<Target>
    val defaultValue: Type?
}
