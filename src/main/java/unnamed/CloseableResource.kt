/*
 * Gives closeable resources a type of their own and adds nothing to Closeable.
 */
package unnamed

import java.io.Closeable

public interface CloseableResource : Closeable
