/*
 * Declares an action that takes a nullable value and returns one.
 */
package unnamed

public abstract class AffectedAction {
    public abstract fun perform(affected: Any?): Any?

}
