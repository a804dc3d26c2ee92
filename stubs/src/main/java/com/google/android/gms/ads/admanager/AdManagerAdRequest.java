// Stand-in for the Google Mobile Ads SDK (play-services-ads-api), written for this app because the registry doesn't serve that API. It serves no ads.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An ad request: custom targeting and per-network extras. */
public final class AdManagerAdRequest {
    private final Map<String, List<String>> customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customTargeting));
        networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
    }

    public Map<String, List<String>> getCustomTargeting() {
        return customTargeting;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    /** Collects targeting and extras; a key given again replaces its earlier values. */
    public static final class Builder {
        private final Map<String, List<String>> customTargeting = new LinkedHashMap<>();
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            List<String> values = new ArrayList<>();
            values.add(value);
            customTargeting.put(key, values);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values == null ? new ArrayList<String>() : new ArrayList<>(values));
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
