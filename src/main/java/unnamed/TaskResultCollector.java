/*
 * Resolves a continuation by ignoring the task it is passed and collecting the result of m() from
 * each task in the collection it was given at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskResultCollector implements TaskContinuation
{
    public final Collection tasks;

    public TaskResultCollector(Collection tasks)
    {
        this.tasks = tasks;
    }

    @Override
    public final Object resolve(Task task)
    {
        List results = new ArrayList();
        Collection taskSet = this.tasks;
        Iterator iterator = taskSet.iterator();
        while (iterator.hasNext())
        {
            // Results are kept in the collection's iteration order, and an empty collection gives
            // an empty list.
            results.add(((Task) iterator.next()).m());
        }
        return results;
    }
}
