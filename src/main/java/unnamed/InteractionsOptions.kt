/*
 * Groups rage-click and dead-click option objects, each defaulting to its no-argument constructor.
 */
package unnamed
import com.amplitude.android.DeadClickOptions

data class InteractionsOptions(
    val rageClick: RageClickOptions = RageClickOptions(),
    val deadClick: DeadClickOptions = DeadClickOptions()
)
