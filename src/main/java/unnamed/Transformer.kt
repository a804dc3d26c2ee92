/*
 * A one-argument function that is also a ResultHolder of its result type.
 */
package unnamed

public interface Transformer<P1, R> : ResultHolder<R> {
    public abstract operator fun invoke(p1: P1): R
}
