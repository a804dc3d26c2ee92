package unnamed

class FeedbackResultType {
    companion object {
        val TYPE: CompiledObjectType = CompiledObjectType(
            "MyHomeSendFollowedHomeValuationFeedbackResult",
            MyHomeQueryArguments.followedHomeType,
            FollowedHomeNotFoundError.followedHomeNotFoundType,
            MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
            MyHomeOperationFailedHolder.operationFailedType
        )

        /**
         * The getter returns TYPE itself, so both names always give the same instance.
         */
        val type: CompiledObjectType
            get() = TYPE
    }
}
