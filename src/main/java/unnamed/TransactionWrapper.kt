/*
 * Wraps one Transaction and exposes it as a read-only public property.
 */
package unnamed

public class TransactionWrapper<R>(
    public val transaction: Transaction,
) {
}
