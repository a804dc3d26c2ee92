/*
 * Implements ResultReceiver for a non-null result type R while holding a Transaction.
 */
package unnamed

class TransactionWrapper2<R: Any>(val transaction: Transaction) : ResultReceiver<R>
