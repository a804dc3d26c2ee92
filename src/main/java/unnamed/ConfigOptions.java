/*
 * Immutable settings object assembled with the nested mutable ConfigOptionsBuilder. Callers chain
 * the builder's setters, each of which returns the builder, and then call build. build copies the
 * builder's current values into final fields through its getters. Later builder changes don't
 * affect a ConfigOptions already built, though the policy reference is shared, not copied.
 */
package unnamed;

@Deprecated
public final class ConfigOptions {

    public final int timeout;

    public final int maxSize;

    public final int retryCount;

    /**
     * Null when the builder never had setPolicy called.
     */
    public final RetryPolicy2 policy;

    public final boolean debugMode;

    public final boolean enabled;

    public final boolean verbose;

    /**
     * Every value is read through the builder's getters at construction time. An untouched builder
     * yields enabled false, retry count -1, timeout 0, max size 1, debug and verbose false, and a
     * null policy.
     */
    public ConfigOptions(ConfigOptionsBuilder builder, byte[] unused) {
        this.enabled = builder.isEnabled();
        this.retryCount = builder.getRetryCount();
        this.timeout = builder.getTimeout();
        this.debugMode = builder.isDebugMode();
        this.maxSize = builder.getMaxSize();
        this.policy = builder.getPolicy();
        this.verbose = builder.isVerbose();
    }

    public int getMaxSize() {
        return maxSize;
    }

    @Deprecated
    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public RetryPolicy2 getPolicy() {
        return policy;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    /**
     * Builder for {@link ConfigOptions}.
     */
    public static final class ConfigOptionsBuilder {
        public boolean enabled = false;
        /**
         * Default used when setRetryCount is never called. No setter checks ranges, so negative or
         * zero values pass through to ConfigOptions unchanged.
         */
        public int retryCount = -1;
        public int timeout = 0;
        public boolean debugMode = false;
        /**
         * Max size defaults to 1 rather than 0.
         */
        public int maxSize = 1;
        public boolean verbose = false;

        /**
         * Stays null unless setPolicy is called; build doesn't require it.
         */
        public RetryPolicy2 policy;

        /**
         * Set whether the config is enabled
         */
        public ConfigOptionsBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Set the retry count
         */
        @Deprecated
        public ConfigOptionsBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Set the timeout
         */
        public ConfigOptionsBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }
        /**
         * Set the boolean for whether the verbose debugging is enabled
         */
        public ConfigOptionsBuilder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }
        /**
         * Set the boolean for whether the debug mode is enabled
         */
        public ConfigOptionsBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }
        /**
         * Set the max size
         */
        public ConfigOptionsBuilder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }
        /**
         * Set the policy
         */
        public ConfigOptionsBuilder setPolicy(RetryPolicy2 policy) {
            this.policy = policy;
            return this;
        }

        /**
         * Can be called any number of times. Each call makes a new, independent snapshot of the
         * builder's state at that moment.
         */
        public ConfigOptions build() {
            return new ConfigOptions(this, null);
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final int getRetryCount() {
            return retryCount;
        }

        public final int getTimeout() {
            return timeout;
        }

        public final boolean isDebugMode() {
            return debugMode;
        }

        public final RetryPolicy2 getPolicy() {
            return policy;
        }

        public final int getMaxSize() {
            return maxSize;
        }

        public final boolean isVerbose() {
            return verbose;
        }
    }
}
