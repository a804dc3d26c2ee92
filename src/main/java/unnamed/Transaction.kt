package unnamed
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

/**
 * Collects the commit and rollback actions of a transaction.
 * Actions may only be added, and the transaction committed, from the
 * thread that created it.
 */
internal abstract class Transaction {
  var successful: Boolean = false

  var parentTransaction: ParentTransaction? = null

  // Id of the thread that created this transaction.
  private val ownerToken = ThreadIdProvider.currentId()

  val commitActions = mutableListOf<() -> Unit>()
  val rollbackActions = mutableListOf<() -> Unit>()

  internal val pendingIds: MutableSet<Int> = mutableSetOf()

  val tags: MutableSet<String> = mutableSetOf()

  /**
   * Has to stay true along with successful for commit to finish as successful.
   */
  var canCommit: Boolean = true

  fun addCommitAction(action: () -> Unit) {
    // Checked before adding, so a call from another thread is reported where it happens.
    checkOwner()
    commitActions.add(action)
  }

  fun addRollbackAction(action: () -> Unit) {
    checkOwner()
    rollbackActions.add(action)
  }

  abstract fun createParent(): Transaction

  /**
   * Each call builds a new parent through createParent; nothing is cached here.
   */
  fun getParent(): Transaction = createParent()

  /**
   * Reports an error when called from a thread other than the one
   * that created this transaction.
   */
  fun checkOwner() {
    val currentOwnerToken = ThreadIdProvider.currentId()
    if (ownerToken == currentOwnerToken) return

    // Not owned by the current thread
    ErrorReporter.reportError(
      """
                    Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used
                    only within the transaction lambda scope.
                    """.trimIndent(),
    )
  }

  /**
   * Finishes the transaction; it counts as successful only when it was
   * marked successful and may commit.
   */
  fun commit(): AsyncState<Unit> {
    checkOwner()
    // Owner check comes first; false for either flag finishes the transaction as not successful.
    return finish(successful && canCommit)
  }

  abstract fun finish(successful: Boolean): AsyncState<Unit>
}
