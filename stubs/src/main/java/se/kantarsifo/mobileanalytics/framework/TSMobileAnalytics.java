// Stand-in for the Kantar Sifo mobile analytics SDK (TSMobileAnalytics), written for this app because the registry doesn't serve it. It records tags and sends nothing.
package se.kantarsifo.mobileanalytics.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Tags screens for Sifo's audience measurement. */
public final class TSMobileAnalytics {
    private static final TSMobileAnalytics INSTANCE = new TSMobileAnalytics();
    private final List<String> sentTags = new ArrayList<>();

    private TSMobileAnalytics() {
    }

    public static TSMobileAnalytics getInstance() {
        return INSTANCE;
    }

    /** Records a screen tag; nothing is sent. */
    public synchronized void sendTag(String category) {
        sentTags.add(category);
    }

    public synchronized List<String> getSentTags() {
        return Collections.unmodifiableList(new ArrayList<>(sentTags));
    }
}
