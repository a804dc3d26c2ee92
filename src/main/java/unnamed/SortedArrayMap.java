/*
 * Map for Comparable keys that keeps up to 16 entries in a sorted array and puts the rest in a
 * sorted TreeMap overflow. Every array key sorts below every overflow key. Lookups binary-search
 * the array first and then fall back to the overflow. Inserts and removals shift entries across
 * the boundary to keep that split, and makeImmutable turns all later writes into rejections.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap extends AbstractMap {
    /**
     * Array of ArrayEntry objects, sorted by key. Only the first entryCount slots are in use, and
     * the array is created lazily on the first insert.
     */
    public Object[] entries;
    public int entryCount;
    /**
     * Starts as the shared empty map and becomes a TreeMap on the first overflow write.
     * makeImmutable may wrap it as unmodifiable.
     */
    public Map overflow = Collections.emptyMap();
    /**
     * A descending view of the same TreeMap, so it always reflects overflow writes.
     */
    public Map descendingOverflow = Collections.emptyMap();
    public boolean isImmutable;
    public volatile MapEntrySet entrySetView;

    public SortedArrayMap(byte[] bytes) {}

    public final Object removeEntryAt(int index) {
        return removeAtIndex(index);
    }

    public final boolean isImmutableState() {
        return this.isImmutable;
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            // Both maps are wrapped as unmodifiable. Together with the isImmutable flag checked by
            // every write, this blocks changes through the map and through its overflow view.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.isImmutable = true;
        }
    }

    public final int indexOfKey(Comparable comparable) {
        int count = this.entryCount;
        int high = count - 1;
        int low = 0;
        if (high >= 0) {
            // Checks the last key first: appending in ascending order costs one compare. Example:
            // with 3 entries and a larger key, this returns -(3+1) = -4, meaning insert at 3.
            int lastCompare = comparable.compareTo(((ArrayEntry) this.entries[high]).getComparableKey());
            if (lastCompare > 0) {
                return -(count + 1);
            }
            if (lastCompare == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int midCompare = comparable.compareTo(((ArrayEntry) this.entries[mid]).getComparableKey());
            if (midCompare < 0) {
                high = mid - 1;
            } else if (midCompare <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        // A miss is encoded as -(insertion point + 1), so it is always negative, even for
        // insertion point 0.
        return -(low + 1);
    }

    @Override // java.util.AbstractMap
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            // The array is dropped rather than cleared; putEntry makes a new one on the next
            // insert.
            this.entries = null;
            this.entryCount = 0;
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Casts the argument to Comparable, so a key that is not Comparable throws
        // ClassCastException.
        return indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final int getArraySize() {
        return this.entryCount;
    }

    public final Object[] getArray() {
        return this.entries;
    }

    public final int getEntryCount() {
        return this.entryCount;
    }

    public final Map.Entry getArrayEntry(int index) {
        // Only the upper bound is checked here. A negative index fails on the array access with
        // the same exception type.
        if (index >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (ArrayEntry) this.entries[index];
    }

    public final Map getOverflow() {
        return this.overflow;
    }

    public final Iterable getOverflowEntries() {
        return this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Lazily created and then reused. The field is volatile, so other threads see a fully set
        // reference, though two threads may each build one.
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(this, null);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SortedArrayMap)) {
                return super.equals(obj);
            }
            SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
            int size = size();
            if (size != sortedArrayMap.size()) {
                return false;
            }
            int count = this.entryCount;
            // Equal total sizes can still split differently between array and overflow, so the
            // comparison falls back to a full entry-set compare.
            if (count != sortedArrayMap.entryCount) {
                return entrySet().equals(sortedArrayMap.entrySet());
            }
            for (int index = 0; index < count; index++) {
                // The arrays are sorted and the same length, so comparing position by position is
                // enough.
                if (!getArrayEntry(index).equals(sortedArrayMap.getArrayEntry(index))) {
                    return false;
                }
            }
            if (count != size) {
                return this.overflow.equals(sortedArrayMap.overflow);
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = indexOfKey(comparable);
        return index >= 0 ? ((ArrayEntry) this.entries[index]).getValue() : this.overflow.get(comparable);
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int index = indexOfKey(comparable);
        if (index >= 0) {
            // An existing key is updated in place and its previous value returned; the array
            // layout does not change.
            return ((ArrayEntry) this.entries[index]).setValue(obj);
        }
        checkMutable();
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        int insertAt = -(index + 1);
        // the array holds at most 16 entries; the rest go to the sorted overflow map
        if (insertAt >= 16) {
            return getOverflowMap().put(comparable, obj);
        }
        // The array is full but the new key belongs inside it, so the largest array entry moves to
        // overflow first. Example: 16 entries and an insert at 3 move entry 15 out, shift entries
        // 3 to 14 up one slot, place the new entry at 3, and leave 16 entries.
        if (this.entryCount == 16) {
            ArrayEntry arrayEntry = (ArrayEntry) this.entries[15];
            this.entryCount = 15;
            getOverflowMap().put(arrayEntry.getComparableKey(), arrayEntry.getValue());
        }
        Object[] objArr = this.entries;
        // Copies up to the array's last slot, so whatever was in slot 15 is overwritten; that
        // entry was moved to overflow above.
        System.arraycopy(objArr, insertAt, objArr, insertAt + 1, (objArr.length - insertAt) - 1);
        this.entries[insertAt] = new ArrayEntry(this, comparable, obj);
        this.entryCount++;
        return null;
    }

    public final void verifyMutable() {
        checkMutable();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hash = 0;
        for (int index = 0; index < this.entryCount; index++) {
            hash += this.entries[index].hashCode();
        }
        // Adds the overflow's hash only when it is non-empty. For entries that follow the
        // Map.Entry contract, this gives the sum of entry hashes, as in other maps.
        return this.overflow.size() > 0 ? hash + this.overflow.hashCode() : hash;
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            ImmutabilityGuard.reject();
        }
    }

    public final SortedMap getOverflowMap() {
        checkMutable();
        // Swaps the shared empty map for a TreeMap and rebuilds the descending view from it, so
        // both fields refer to the same data.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    public final Object removeAtIndex(int index) {
        checkMutable();
        Object value = ((ArrayEntry) this.entries[index]).getValue();
        Object[] objArr = this.entries;
        System.arraycopy(objArr, index + 1, objArr, index, (this.entryCount - index) - 1);
        this.entryCount--;
        // Fills the gap by pulling the smallest overflow entry into the last array slot. This
        // keeps every array key below every overflow key and keeps the array full while the
        // overflow still has entries.
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Object[] array = this.entries;
            int last = this.entryCount;
            int newCount = 1 + last;
            Map.Entry entry = (Map.Entry) it.next();
            array[last] = new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount = newCount;
            it.remove();
        }
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = indexOfKey(comparable);
        // Removal tries the array first and then the overflow. It returns null when the key is
        // found in neither.
        return index >= 0 ? removeAtIndex(index) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entryCount + this.overflow.size();
    }
}
