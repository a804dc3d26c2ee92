/*
 * Runnable that calls owner.h(). Then, only on API level 30 or higher, it adds each event from its
 * list to owner.u0(), skipping those whose key c already maps to an equal or larger Long in the
 * SparseArray from owner.a.x().r(), and finally calls owner.v0().
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.List;

public final class PendingEventFlusher implements Runnable {
    public final com.google.android.gms.measurement.internal.h owner;
    public final List events;

    public PendingEventFlusher(com.google.android.gms.measurement.internal.h owner, List events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.h owner = this.owner;
        owner.h();
        // SparseArray.contains exists only from API level 30, which this early return guards. On
        // older levels neither the events nor v0() are processed.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        List events = this.events;
        SparseArray stored = owner.a.x().r();
        for (zzoh event : (List<zzoh>) events) {
            int key = event.c;
            // Skip events that are not newer than the value already stored for their key.
            if (stored.contains(key) && (Long) stored.get(key) >= event.b) {
                continue;
            }
            owner.u0().add(event);
        }
        owner.v0();
    }
}
