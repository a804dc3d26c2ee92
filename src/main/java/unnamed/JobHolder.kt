/*
 * Implements JobProvider by exposing a given ImageSource2 flow as its job.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

internal class JobHolder(
    override val job: Flow<ImageSource2>,
) : JobProvider
