package unnamed

import androidx.compose.runtime.snapshots.StateRecord

/** Defines the behavior necessary to insert another StateRecord into a chain of records. */
interface SnapshotStateChain {

  /** The first state record of a snapshot state object. */
  val firstStateRecord: StateRecord

  /** Prepends a [StateRecord] at the head of the records. */
  fun prependStateRecord(value: StateRecord)

  /** Merges the given records; the default implementation returns null. */
  fun mergeRecords(
    previous: StateRecord,
    current: StateRecord,
    applied: StateRecord,
  ): StateRecord? = null
}
