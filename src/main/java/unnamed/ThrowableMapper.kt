package unnamed

abstract class ThrowableMapper {

    /**
     * Looks up a transformer by throwable class; null means none is available.
     */
    abstract fun get(key: Class<out Throwable>): Transformer<Throwable, Throwable>?
}
