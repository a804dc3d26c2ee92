/*
 * A Consumer that calls onSignal on each SignalListener passed to accept; the constructor
 * arguments are not kept.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Consumer;

public final class SignalConsumer implements Consumer {

    public SignalConsumer(UUID uuid, Exception exception) {

    }

    @Override
    public final void accept(Object obj) {
        SignalLogger logger = SignalLogging.LOGGER;
        ((SignalListener) obj).onSignal();
    }

}
