/*
 * Declares an abstract base class that implements SelectState and adds no members of its own.
 */
package unnamed

public abstract class AbstractDelegate : SelectState {
}
