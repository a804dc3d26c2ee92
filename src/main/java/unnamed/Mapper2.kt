package unnamed

/**
 * Object that transform from param type [P] to result type [R].
 */
interface Mapper2<in P, out R>:Transformer<P, R>
