/*
 * Maps a SubscriptionHolder to an Optional outcome by submitting, through its client, a request
 * built for the captured session ID.
 */
package unnamed;

import java.util.Optional;

public final class SubscriptionMapper implements OptionalMapper {
    public final long sessionId;

    public SubscriptionMapper(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final Object apply(Object obj) {
        SubscriptionHolder holder = (SubscriptionHolder) obj;
        long sessionId = this.sessionId;
        try {
            holder.client.submit(SubscriptionRequests.forSession(sessionId));
            // Empty means the request was submitted without throwing SubscriptionException.
            return Optional.empty();
        } catch (SubscriptionException e) {
            // SubscriptionException becomes the NoSubscriptionResult singleton instead of
            // propagating; any other exception still propagates.
            return Optional.of(NoSubscriptionResult.INSTANCE);
        }
    }
}
