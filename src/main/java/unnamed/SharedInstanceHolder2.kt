package unnamed

import javax.inject.Inject

/**
 * Declares no members; TorlenorApplication injects it as its session helper, so Dagger builds it
 * through the empty constructor.
 */
class SharedInstanceHolder2 @Inject constructor()
