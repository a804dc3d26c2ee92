/*
 * Contract for anything that exposes a read-only string name.
 */
package unnamed

public interface NamedItem2 {
    public val name: String
}
