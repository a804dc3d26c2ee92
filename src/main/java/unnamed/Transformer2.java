/*
 * Generic single-method function that maps a T input to a U result.
 */
package unnamed;

public interface Transformer2<T, U> {
    U apply(T input);
}
