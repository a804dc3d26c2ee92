/*
 * A mutable holder implementing Identified, whose id stays null until it is assigned.
 */
package unnamed
import net.bytebuddy.agent.builder.AgentBuilder.Identified

class IdentifiedHolder : Identified {
    override var id: String? = null
}
