package unnamed

/**
 * Marker interface parameterized by a result type [R].
 */
interface ResultHolder<out R>
