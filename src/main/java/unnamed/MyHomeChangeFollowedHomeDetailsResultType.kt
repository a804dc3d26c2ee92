package unnamed

internal class MyHomeChangeFollowedHomeDetailsResultType {
    companion object {
        /**
         * Built once from the four listed types; the getter always returns this instance.
         */
        private val TYPE: CompiledObjectType = CompiledObjectType(
            "MyHomeChangeFollowedHomeDetailsResult",
            MyHomeQueryArguments.followedHomeType,
            FollowedHomeNotFoundError.possibleTypes,
            MyHomeLoginRequiredHolder.possibleTypes,
            MyHomeOperationFailedHolder.possibleTypes
        )

        val type: CompiledObjectType
            get() = TYPE
    }
}
