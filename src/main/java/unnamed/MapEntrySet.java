/*
 * Entry-set view over a SortedArrayMap. Membership checks, additions, removals, clear and size all
 * act directly on the backing map, and iteration is delegated to MapEntryIterator4.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** EntrySet. */
public final class MapEntrySet extends AbstractSet {

  public final SortedArrayMap backingMap;

  public MapEntrySet(SortedArrayMap map, byte[] unused) {
    // Throws NullPointerException at once when the map is null.
    backingMap = Objects.requireNonNull(map);
  }

  @Override
  public final boolean add(Object entry) {
    // Adds only when the exact key-value pair isn't already present. If the key holds a different
    // value, putEntry replaces it and the method still returns true.
    Map.Entry<Comparable, Object> e = (Map.Entry<Comparable, Object>) entry;
    if (!contains(e)) {
      backingMap.putEntry(e.getKey(), e.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final void clear() {
    backingMap.clear();
  }

  @Override
  public final boolean contains(Object entry) {
    Map.Entry<Comparable, Object> e = (Map.Entry<Comparable, Object>) entry;
    Object other = backingMap.get(e.getKey());
    Object value = e.getValue();
    // Values are compared by identity first and then with equals, so two null values count as
    // equal.
    return (other == value) || (other != null && other.equals(value));
  }

  @Override
  public final Iterator iterator() {
    return new MapEntryIterator4(backingMap, null);
  }

  @Override
  public final boolean remove(Object o) {
    Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>) o;
    // The key is removed only when its current value matches the entry's value; a mismatched value
    // leaves the map untouched.
    if (contains(entry)) {
      backingMap.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final int size() {
    return backingMap.size();
  }
}
