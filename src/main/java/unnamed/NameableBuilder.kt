/*
 * Satisfies NamedBuilder but ignores the given name, returning itself for chaining.
 */
package unnamed

public class NameableBuilder: AbstractTrackingEvent(),
    NamedBuilder<NameableBuilder> {
    override fun name(name: String): NameableBuilder = this
}
