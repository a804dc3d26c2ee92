/*
 * Holds two nullable Long values that round-trip through a map keyed by the integers 0 and 1. The
 * map is parsed from a JSON string by deserialize and rebuilt by toMap.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairMap extends MapSerializer {
  public Long first;
  public Long second;

  public LongPairMap(String jsonString) {
    HashMap map = deserialize(jsonString);
    // A null map leaves both fields null.
    if (map != null) {
      this.first = (Long) map.get(0);
      this.second = (Long) map.get(1);
    }

  }

  @Override
  public final HashMap toMap() {
    HashMap map = new HashMap();
    map.put(0, this.first);
    map.put(1, this.second);
    return map;
  }
}
