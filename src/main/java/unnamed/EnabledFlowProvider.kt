package unnamed

/**
 * Singleton that takes its enabled-flag stream from one EmojiReadiness instance.
 */
internal object EnabledFlowProvider : EnabledFlagProvider {

    private var provider: EnabledFlagProvider = EmojiReadiness()

    override fun getEnabledFlow(): StateStream<Boolean> {
        return provider.getEnabledFlow()
    }
}
