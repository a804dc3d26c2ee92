package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.invokeOnCompletion
import kotlinx.coroutines.JobNode

/**
 * Interrupts the thread that constructed it, so it must be created on the thread to interrupt.
 */
private class InterruptOnCancel : JobNode() {
  @JvmField
  public val thread: Thread = Thread.currentThread()

  @JvmField
  public var handle: Releasable? = null

  /*
   * Possible states:
   *  - WORKING -- default
   *  - FINISHED -- work completed before any cancellation, handle disposed
   *  - INTERRUPTING -- cancellation is interrupting the thread
   *  - INTERRUPTED -- the thread has been interrupted
   */
  @Volatile
  private var `_state$volatile`: Int = WORKING

  /**
   * Runs when cancelling starts, not only on final completion.
   */
  override val onCancelling: Boolean
    get() = true

  override fun invoke(cause: Throwable?) {
    while (true) { // lock-free loop
      val state = STATE_UPDATER.get(this)
      if (state == WORKING) {
        // Claiming INTERRUPTING first makes disposeHandle wait rather than finish while the
        // interrupt is in flight.
        if (STATE_UPDATER.compareAndSet(this, state, INTERRUPTING)) {
          break
        }
      } else if (state == FINISHED || state == INTERRUPTING || state == INTERRUPTED) {
        return
      } else {
        illegalState(state)
      }
    }
    thread.interrupt()
    // Set only after interrupt() so disposeHandle clears the flag only once it is actually raised.
    STATE_UPDATER.set(this, INTERRUPTED)
  }

  // Registers this node on the job and keeps the returned handle
  public fun attach(job: Job) {
    // invokeOnCompletion may call invoke at once on an already cancelled job, so the state can
    // already have moved before the loop.
    this.handle = job.invokeOnCompletion(handler = this)
    while (true) { // lock-free loop on this._state
      val state = STATE_UPDATER.get(this)
      when (state) {
        WORKING -> {
          // writes the same state again; succeeds only if no cancellation changed it meanwhile
          if (STATE_UPDATER.compareAndSet(this, state, WORKING)) {
            return
          }
        }
        INTERRUPTING,
        INTERRUPTED,
        -> return
        else -> illegalState(state)
      }
    }
  }

  // Marks the work as finished, or clears the interrupt flag if the thread was interrupted
  public fun disposeHandle() {
    while (true) { // lock-free loop on this._state
      val state = STATE_UPDATER.get(this)
      when (state) {
        WORKING -> {
          // FINISHED makes any later invoke return without interrupting.
          if (STATE_UPDATER.compareAndSet(this, state, FINISHED)) {
            handle?.dispose()
            return
          }
        }
        INTERRUPTING -> continue // spin until the interrupt has been delivered
        INTERRUPTED -> {
          // Clears the interrupt flag so it does not carry over to later work on this thread.
          Thread.interrupted()
          return
        }
        else -> illegalState(state)
      }
    }
  }

  private fun illegalState(state: Int): Nothing {
    error("Illegal state $state")
  }

  public companion object {
    /**
     * The string must match the volatile field's name exactly, or newUpdater throws.
     */
    private val STATE_UPDATER: AtomicIntegerFieldUpdater<InterruptOnCancel> =
        AtomicIntegerFieldUpdater.newUpdater(
            InterruptOnCancel::class.java, "_state\$volatile")

    private const val WORKING: Int = 0

    private const val FINISHED: Int = 1

    private const val INTERRUPTING: Int = 2

    private const val INTERRUPTED: Int = 3
  }
}
