/*
 * Shortens stack traces that contain repeated runs of frames, keeping at most maxRepeats
 * consecutive copies of each run. collapse scans once, recording the latest index of each frame.
 * When a frame was seen before and the run since then repeats here, the run is copied only while
 * the count is under the limit, then skipped. trim returns the original array when nothing shrank.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StackTraceCollapser implements StackTraceTrimmer {

    public final int maxRepeats;

    public StackTraceCollapser(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    /**
     * True when the frames from startSeqFirst up to startSeqSecond recur at startSeqSecond; false
     * if that run would pass the array end.
     */
    public static boolean isRepeatedSequence(StackTraceElement[] ste, int startSeqFirst, int startSeqSecond) {
        int seqSize = startSeqSecond - startSeqFirst;
        if (startSeqSecond + seqSize > ste.length) {
            return false;
        }
        for (int i = 0; i < seqSize; i++) {
            if (!ste[startSeqFirst + i].equals(ste[startSeqSecond + i])) {
                return false;
            }
        }
        return true;
    }

    public static StackTraceElement[] collapse(StackTraceElement[] stackTrace, int maxRepeats) {
        Map first_index = new HashMap();
        StackTraceElement[] dest = new StackTraceElement[stackTrace.length];
        int final_idx = 0;
        int seqRepeatCnt = 1;
        for (int idx = 0; idx < stackTrace.length; idx++) {
            StackTraceElement el = stackTrace[idx];
            Integer insertAt = (Integer) first_index.get(el);
            int skip = 0;
            // Example with frames A B A B A B and maxRepeats 2. Indexes 0 and 1 are kept. At index
            // 2, A was last seen at 0 and the run A B repeats, so it is copied and the count
            // becomes 2. At index 4, A was last seen at 2 and the run repeats, but the count has
            // reached the limit, so it is skipped. The result is A B A B.
            if (insertAt != null && isRepeatedSequence(stackTrace, insertAt, idx)) {
                int seqSize = idx - insertAt.intValue();
                if (seqRepeatCnt < maxRepeats) {
                    System.arraycopy(stackTrace, idx, dest, final_idx, seqSize);
                    final_idx += seqSize;
                    seqRepeatCnt++;
                }
                // Skips the rest of the repeated run; the loop increment moves past its first
                // frame.
                skip = seqSize - 1;
            } else {
                dest[final_idx] = stackTrace[idx];
                final_idx++;
                // Any non-repeating frame ends the streak, so counting restarts.
                seqRepeatCnt = 1;
            }
            // the position recorded is where this element was found, before skipping the repeat
            first_index.put(el, Integer.valueOf(idx));
            idx += skip;
        }
        StackTraceElement[] finalStackTrace = new StackTraceElement[final_idx];
        System.arraycopy(dest, 0, finalStackTrace, 0, final_idx);
        return finalStackTrace;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        StackTraceElement[] collapsed = collapse(stackTrace, this.maxRepeats);
        // Keeps the caller's array when collapsing removed nothing.
        return collapsed.length < stackTrace.length ? collapsed : stackTrace;
    }
}
