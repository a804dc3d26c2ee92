/*
 * Releases the callback of the PendingTask it receives; any other object fails the cast.
 */
package unnamed;

public final class CallbackRelease extends CallbackBase {

    @Override
    public final void release(Object object) {
        ((PendingTask) object).callback.release();
    }
}
