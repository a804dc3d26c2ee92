package unnamed

open class ConstantProvider : LazyFactory() {

    companion object {

        /** Wraps an already known value. */
        @JvmStatic
        fun <T> wrap(value: T): Lazy<T> {
            // The argument is evaluated by the caller before this call, so any cost is paid here,
            // not on first read.
            return ValueHolder(value)
        }
    }
}
