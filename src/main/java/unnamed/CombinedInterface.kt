package unnamed

/**
 * Declares no members of its own; an implementer must satisfy both BaseInterface and
 * SharingStarted.
 */
interface CombinedInterface: BaseInterface, SharingStarted
