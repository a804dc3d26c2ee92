/*
 * Builds a GenerationalId from a work spec's id and generation.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

fun WorkSpec.toGenerationalId() = GenerationalId(id = id, generation = this.generation)
