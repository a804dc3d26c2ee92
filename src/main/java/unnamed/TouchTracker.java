/*
 * Accumulates touch statistics from a stream of MotionEvents. It counts down, move, up and cancel
 * actions, records the down position in view and screen coordinates, and sums the on-screen
 * distance travelled since the last down.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchTracker {
    public long cancelCount;
    public float downRawX;
    public float downRawY;
    public float downX;
    public float downY;
    public long downCount;
    public long moveCount;
    /**
     * Sum of straight-line segments between successive raw screen positions; it is reset to 0 on
     * each down.
     */
    public double distance;
    public double lastRawX;
    public double lastRawY;
    public long upCount;

    /**
     * Adds the Euclidean distance from (fromX, fromY) to the event's raw position, so going from
     * (0,0) to (3,4) adds 5.
     */
    public static double accumulateDistance(MotionEvent motionEvent, double fromX, double fromY, double total) {
        return Math.hypot(motionEvent.getRawX() - fromX, motionEvent.getRawY() - fromY) + total;
    }

    public final void onMotionEvent(MotionEvent event) {
        // Codes 0 to 3 are MotionEvent's ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        // Secondary-pointer actions carry other codes and fall to default.
        switch (event.getAction()) {
            case 0:
                this.downCount++;
                this.distance = 0.0d;
                this.lastRawX = (double) event.getRawX();
                this.lastRawY = (double) event.getRawY();
                this.downX = event.getX();
                this.downY = event.getY();
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                return;
            case 1:
                this.upCount++;
                this.distance = accumulateDistance(event, this.lastRawX, this.lastRawY, this.distance);
                this.lastRawX = (double) event.getRawX();
                this.lastRawY = (double) event.getRawY();
                return;
            case 2:
                // A move event batches historical samples, so it adds getHistorySize() + 1 to the
                // move count. The distance uses only the latest position, so intermediate samples
                // are not added to the path.
                this.moveCount += (long) (event.getHistorySize() + 1);
                this.distance = accumulateDistance(event, this.lastRawX, this.lastRawY, this.distance);
                this.lastRawX = (double) event.getRawX();
                this.lastRawY = (double) event.getRawY();
                return;
            case 3:
                // Cancel only counts; the distance and last position are left as they were.
                this.cancelCount++;
                return;
            default:
                return;
        }
    }
}
