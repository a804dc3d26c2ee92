/*
 * Adds nothing to ReadOnlyCounted; implementers get exactly its members under a second name.
 */
package unnamed

interface ExtendedSource : ReadOnlyCounted
