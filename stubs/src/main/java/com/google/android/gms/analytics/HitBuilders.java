// Stand-in for Google Analytics v4 (com.google.android.gms.analytics), written for this app because the registry serves play-services-analytics only empty. It records hits and sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builders for the parameter maps of GA hits. */
public class HitBuilders {

    /** Common parts of every hit: custom dimensions and metrics, session control. */
    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        protected T set(String key, String value) {
            if (key != null) {
                if (value == null) {
                    params.remove(key);
                } else {
                    params.put(key, value);
                }
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T setCustomMetric(int index, float metric) {
            return set("&cm" + index, Float.toString(metric));
        }

        public T setNewSession() {
            return set("&sc", "start");
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    /** An event hit. */
    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder(String category, String action) {
            this();
            setCategory(category);
            setAction(action);
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    /** A screen view hit. */
    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
