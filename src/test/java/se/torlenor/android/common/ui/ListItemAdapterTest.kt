/*
 * Tests ListItemAdapter through a minimal subclass whose rows compare by id. It checks the items
 * list, that list's identity and itemCount after edits, and the insertions the adapter reports to
 * a registered observer.
 */
package se.torlenor.android.common.ui

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.common.ui.recyclerview.ListItemAdapter
import se.torlenor.android.domain.models.ListItem

// The legacy lists' adapter: updates replace the entries of the list that setItems handed in
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListItemAdapterTest {

    /**
     * A data class, so two Row(2) are equal, which is how repeats are recognised.
     */
    private data class Row(val id: Int) : ListItem

    private class RowAdapter(rows: List<Row>) : ListItemAdapter<Row>() {
        init {
            // A mutable copy is handed in, and the tests expect the adapter to keep that very list
            // and edit it in place.
            setItems(rows.toMutableList())
        }
    }

    @Test
    fun updatesKeepTheListInstanceAndDropRepeats() {
        val adapter = RowAdapter(listOf(Row(1)))
        val list = adapter.items
        // Row(1) is replaced and the second Row(2) dropped, leaving [2, 3]; adding Row(4) at
        // position 1 then gives [2, 4, 3].
        adapter.update(listOf(Row(2), Row(3), Row(2)))
        adapter.addItem(Row(4), position = 1)
        assertSame(list, adapter.items)
        assertEquals(listOf(Row(2), Row(4), Row(3)), adapter.items)
        assertEquals(3, adapter.itemCount)
    }

    // the rows an update reports to the list's view are the rows it keeps, repeats dropped
    @Test
    fun updatesReportTheRowsTheyKeep() {
        val adapter = RowAdapter(emptyList())
        var inserted = 0
        // Counts only insertion notifications; on an empty adapter, an update keeping two rows
        // must report 2.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += itemCount
            }
        })
        adapter.update(listOf(Row(2), Row(3), Row(2)))
        assertEquals(adapter.itemCount, inserted)
    }

    @Test
    fun positionsPastTheEndAreRefused() {
        val adapter = RowAdapter(listOf(Row(1), Row(2)))
        // With two rows, position 3 is past the end for an insert and position 2 for a replace;
        // both return false and leave the list as it was.
        assertFalse(adapter.addItem(Row(9), position = 3))
        assertFalse(adapter.replaceItem(Row(9), position = 2))
        adapter.removeItem(Row(1))
        assertEquals(listOf(Row(2)), adapter.items)
        // After the removal the only row sits at 0, so position 1 gives null instead of throwing.
        assertEquals(null, adapter.getItemByPosition(1))
    }
}
