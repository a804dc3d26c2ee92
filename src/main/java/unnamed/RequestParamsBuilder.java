/*
 * Collects per-key mergers for request parameters in two maps, one for single-valued keys and one
 * for repeating keys, plus a default merger and an optional repeating fallback. build hands the
 * builder itself to RequestParamsImpl.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestParamsBuilder {
    public final ValueMerger defaultValue;
    public final Map singleValues;
    public final Map repeatingValues;
    public RepeatingValueMerger repeatingFallback;

    public static final ValueMerger DEFAULT_SINGLE = new DefaultValueMerger();
    public static final RepeatingValueMerger DEFAULT_REPEATING = new DefaultRepeatingValueMerger();

    public RequestParamsBuilder(ValueMerger defaultValue, byte[] bytes) {
        this.singleValues = new HashMap<>();
        this.repeatingValues = new HashMap<>();
        this.repeatingFallback = null;
        this.defaultValue = defaultValue;
    }

    public final RequestParamsBuilder setRepeatingFallback(RepeatingValueMerger repeatingFallback) {
        this.repeatingFallback = repeatingFallback;
        return this;
    }

    /**
     * Resets a key to the shared default merger for its kind and removes the key from the other
     * map, so after the call it sits in exactly one map. For example, a repeating key is removed
     * from singleValues and mapped to DEFAULT_REPEATING in repeatingValues. A null key fails the
     * first check.
     */
    public final void resetKey(ParamKey key) {
        ArgChecks.checkNotNull(key, "key");
        if (key.isRepeating()) {
            RepeatingValueMerger defaultRepeating = DEFAULT_REPEATING;
            ArgChecks.checkNotNull(key, "key");
            ArgChecks.checkArgument(key.isRepeating(), "key must be repeating");
            this.singleValues.remove(key);
            this.repeatingValues.put(key, defaultRepeating);
        }
        else {
            ValueMerger defaultSingle = DEFAULT_SINGLE;
            ArgChecks.checkNotNull(key, "key");
            this.repeatingValues.remove(key);
            this.singleValues.put(key, defaultSingle);
        }
    }

    public final RequestParams build() {
        return new RequestParamsImpl(this, null);
    }

    /**
     * Returns the live map rather than a copy, so changes made through it alter this builder.
     */
    public final Map getSingleValues() {
        return this.singleValues;
    }

    public final Map getRepeatingValues() {
        return this.repeatingValues;
    }

    public final ValueMerger getDefaultValue() {
        return this.defaultValue;
    }

    public final RepeatingValueMerger getRepeatingFallback() {
        return this.repeatingFallback;
    }
}
