package unnamed

/**
 * Four named policies for handling work that already exists.
 */
public enum class ExistingWorkPolicy {
  REPLACE,
  KEEP,
  UPDATE,
  CANCEL_AND_REENQUEUE
}
