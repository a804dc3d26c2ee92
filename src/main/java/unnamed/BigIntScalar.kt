package unnamed

class BigIntScalar {
    companion object {
        /**
         * BigInt maps to kotlin.Long, so values beyond 64-bit range cannot be held.
         */
        val bigIntType = NamedClassDescriptor(
            name = "BigInt",
            "kotlin.Long"
        )
    }
}
