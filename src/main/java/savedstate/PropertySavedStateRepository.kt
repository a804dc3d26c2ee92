package savedstate

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries a listing's saved or unsaved change from the screen where it was made to every other
 * screen that shows the listing. Only changes recorded after a collector starts reach it.
 */
@Singleton
class PropertySavedStateRepository @Inject constructor() {

    data class SelectionEvent(val id: String, val saved: Boolean)

    private val events = MutableSharedFlow<SelectionEvent>(extraBufferCapacity = 64)

    fun record(event: SelectionEvent) {
        events.tryEmit(event)
    }

    fun selectionEvents(): Flow<SelectionEvent> = events.asSharedFlow()
}
