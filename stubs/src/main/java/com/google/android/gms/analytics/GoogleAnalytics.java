// Stand-in for Google Analytics v4 (com.google.android.gms.analytics), written for this app because the registry serves play-services-analytics only empty. It records hits and sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Makes trackers; one instance per process. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final List<Tracker> trackers = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured by an XML resource (its settings are not read here). */
    public synchronized Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker("res:" + configResId);
        trackers.add(tracker);
        return tracker;
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId);
        trackers.add(tracker);
        return tracker;
    }

    public synchronized List<Tracker> getTrackers() {
        return Collections.unmodifiableList(new ArrayList<>(trackers));
    }
}
