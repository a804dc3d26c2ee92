package unnamed

class FloatCallbacks {
    companion object {
        /**
         * A single shared instance, which getNoOpCallback returns on every call.
         */
        @JvmField
        val NO_OP_CALLBACK: Transformer<Float, UnitSingleton> = Transformer { UnitSingleton }

        /**
         * Returns a callback that ignores the value it receives.
         *
         * @return a no op callback
         */
        fun getNoOpCallback(): Transformer<Float, UnitSingleton> {
            return NO_OP_CALLBACK
        }
    }
}
