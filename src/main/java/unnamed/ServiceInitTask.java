/*
 * Runnable that, when run, initializes the client obtained from the owner's helper.
 */
package unnamed;

public final class ServiceInitTask implements Runnable {

    public final ServiceHost owner;

    public ServiceInitTask(ServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.helper.getClient().initialize();
    }
}
