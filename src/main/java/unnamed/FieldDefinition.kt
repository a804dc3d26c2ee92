/*
 * Adds to ArgumentDefinition only a toString giving the name and default value.
 */
package unnamed

public abstract class FieldDefinition<Target, Type> : ArgumentDefinition<Target, Type> {
    override fun toString(): String {
        return "The field " + this.getName() + " (default value is " + this.getDefaultValue() + ")"
    }
}
