/*
 * An abstract base that implements Marker and adds no members of its own.
 */
package unnamed;

public abstract class MarkerBase implements Marker {}
