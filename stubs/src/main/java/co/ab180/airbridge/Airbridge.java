// Stand-in for the Airbridge SDK, written for this app because the registry doesn't serve it. It keeps whether tracking is on and sends nothing.
package co.ab180.airbridge;

/** Tracking switch set from the user's consent. */
public final class Airbridge {
    private static volatile boolean tracking;

    private Airbridge() {
    }

    public static void startTracking() {
        tracking = true;
    }

    public static void stopTracking() {
        tracking = false;
    }

    public static boolean isTrackingEnabled() {
        return tracking;
    }
}
