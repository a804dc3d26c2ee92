package unnamed

/**
 * Interface with one callback, onRelease, that implementers must provide.
 */
public interface Releasable2 {
  public fun onRelease()
}
