package unnamed;

import java.util.Objects;

/** Starts/stops the controller of a {@link ServiceHolder} on lifecycle start/stop. */
public final class ServiceLifecycleListener implements LifecycleCallbacks {

    public final ServiceHolder serviceHolder;

    public ServiceLifecycleListener(ServiceHolder serviceHolder) {
        // A null holder fails here with NullPointerException.
        this.serviceHolder = Objects.requireNonNull(serviceHolder);
    }

    /**
     * Starts the held controller.
     */
    @Override
    public final void onStart() {
        // getController() runs on each event rather than being cached, so every call reaches the
        // holder's current controller.
        serviceHolder.getController().start();
    }

    /**
     * Stops the held controller.
     */
    @Override
    public final void onStop() {
        serviceHolder.getController().stop();
    }
}
