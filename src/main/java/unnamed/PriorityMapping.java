/*
 * Maps three Priority values to the ints 0, 1 and 2 and back, using a HashMap one way and a
 * SparseArray the other. Both are filled in the static block. Unknown inputs are reported; toValue
 * then yields 0 and fromValue yields null.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {

    public static HashMap<Priority, Integer> priorityByValue;
    public static SparseArray<Priority> valueByPriority = new SparseArray<>();

    static {
        priorityByValue = new HashMap<>();
        priorityByValue.put(Priority.DEFAULT, 0);
        priorityByValue.put(Priority.VERY_LOW, 1);
        priorityByValue.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward one, so the two always agree.
        for (Priority priority : priorityByValue.keySet()) {
            valueByPriority.append(priorityByValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer intVal = priorityByValue.get(priority);
        if (intVal != null) {
            return intVal.intValue();
        }
        Log2.report("PriorityMapping is missing known Priority value ", priority);
        // 0 is also the value of DEFAULT, so a missing priority encodes the same as DEFAULT.
        return 0;
    }

    public static Priority fromValue(int value) {
        Priority priority = valueByPriority.get(value);
        if (priority != null) {
            return priority;
        }
        Errors.report("Unknown Priority for value ", value);
        return null;
    }
}
