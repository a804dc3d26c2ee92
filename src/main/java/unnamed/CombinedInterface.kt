/*
 * Merges BaseInterface with the coroutines SharingStarted strategy into one type.
 */
package unnamed
import kotlinx.coroutines.flow.SharingStarted

interface CombinedInterface: BaseInterface, SharingStarted
