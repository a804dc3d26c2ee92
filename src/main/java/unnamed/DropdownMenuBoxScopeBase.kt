package unnamed

import androidx.compose.material3.ExposedDropdownMenuBoxScope

/** Base class for exposed dropdown menu box scopes. */
abstract class DropdownMenuBoxScopeBase : ExposedDropdownMenuBoxScope()
