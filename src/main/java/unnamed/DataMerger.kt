package unnamed

import androidx.work.Data

/**
 * Defines how several [Data] objects are merged into one.
 */
abstract class DataMerger {
    /**
     * Merges [Data] objects into a single [Data] object.
     *
     * @param inputs A list of [Data] objects to merge
     * @return The merged [Data] object
     */
    abstract fun merge(inputs: List<Data>): Data
}
