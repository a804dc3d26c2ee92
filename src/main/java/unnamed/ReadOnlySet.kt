package unnamed

/** Read-only set that is a [Set] and an [ExtendedCollection] at the same time. */
interface ReadOnlySet<E> : Set<E>, ExtendedCollection<E>
