/*
 * Holds an item list, a timeline, an index and a timestamp in final fields read through getters.
 * The list is kept as passed in, not copied.
 */
package unnamed;

import java.util.List;

public final class DataBundle {
    public final List items;
    public final Timeline timeline;
    public final int index;
    public final long timestamp;

    public DataBundle(List items, Timeline timeline, int index, long timestamp, byte[] unused) {
        this.items = items;
        this.timeline = timeline;
        this.index = index;
        this.timestamp = timestamp;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Timeline getTimeline() {
        return this.timeline;
    }
}
