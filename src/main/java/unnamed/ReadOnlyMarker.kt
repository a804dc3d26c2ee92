/*
 * An interface with no members of its own beyond those of BaseMarker.
 */
package unnamed

public interface ReadOnlyMarker : BaseMarker
