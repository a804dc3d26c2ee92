/*
 * Keeps a bounded, weighted window of float samples and answers percentile queries over it. add
 * re-sorts with ORDER_BY_VALUE, appends the sample, then trims weight from the front of the list
 * until the total is at most maxWeight. percentile re-sorts with ORDER_BY_WEIGHT and walks the
 * cumulative weights. Up to five removed sample objects are pooled and reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class PercentileEstimator {
  public final int maxWeight;
  public final WeightedSample[] nodePool = new WeightedSample[5];
  public final ArrayList samples = new ArrayList();
  public int poolSize;
  public int insertionCount;
  public int totalWeight;
  /**
   * -1 means unsorted, 1 means add's order, 0 means percentile's order; repeated calls of the same
   * kind skip the sort.
   */
  public int sortState = -1;

  public static final Comparator ORDER_BY_VALUE = AddSampleOrder.INSTANCE;
  public static final Comparator ORDER_BY_WEIGHT = PercentileSampleOrder.INSTANCE;

  public PercentileEstimator(int maxWeight) {
    this.maxWeight = maxWeight;
  }

  public final void reset() {
    samples.clear();
    sortState = -1;
    insertionCount = 0;
    totalWeight = 0;
  }

  public final void add(int weight, float value) {
    if (sortState != 1) {
      Collections.sort(samples, ORDER_BY_VALUE);
      sortState = 1;
    }

    WeightedSample newSample;
    if (poolSize > 0) {
      newSample = nodePool[--poolSize];
    } else {
      newSample = new WeightedSample(null);
    }

    newSample.index = insertionCount++;
    newSample.weight = weight;
    newSample.value = value;

    samples.add(newSample);
    totalWeight += weight;

    // Example: maxWeight 10, total 8, and a sample of weight 5 is added, giving 13 with excess 3.
    // A front sample of weight 2 is removed, leaving 11. The next front sample has weight 4, is
    // cut to 3, and the total becomes 10.
    while (totalWeight > maxWeight) {
      int excessWeight = totalWeight - maxWeight;
      WeightedSample currentSample = (WeightedSample) samples.get(0);
      int sampleWeight = currentSample.weight;

      if (sampleWeight <= excessWeight) {
        totalWeight -= sampleWeight;
        samples.remove(0);
        if (poolSize < 5) {
          nodePool[poolSize++] = currentSample;
        }
      } else {
        currentSample.weight -= excessWeight;
        totalWeight -= excessWeight;
      }
    }
  }

  public final float percentile(float percentile) {
    if (sortState != 0) {
      Collections.sort(samples, ORDER_BY_WEIGHT);
      sortState = 0;
    }

    // Example: weights 2, 3 and 5 with percentile 0.5 give a threshold of 5; the cumulative weight
    // reaches 5 at the second sample, whose value is returned.
    float thresholdWeight = percentile * totalWeight;
    int cumulativeWeight = 0;

    for (int i = 0; i < samples.size(); i++) {
      WeightedSample currentSample = (WeightedSample) samples.get(i);
      cumulativeWeight += currentSample.weight;
      if (cumulativeWeight >= thresholdWeight) {
        return currentSample.value;
      }
    }

    // This is reached only when the threshold exceeds the total, for example a percentile above 1,
    // or when there are no samples (NaN).
    return samples.isEmpty() ? Float.NaN : ((WeightedSample) samples.get(samples.size() - 1)).value;
  }

}
