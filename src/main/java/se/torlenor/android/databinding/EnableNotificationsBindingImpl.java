/*
 * Connects the enable-notifications dialog layout to an EnableNotificationsDialog handler object,
 * so that its two buttons call the handler's onEnable or onDisable. The click listeners are built
 * once in the constructor and carry source ids, which _internalCallbackOnClick switches on. The
 * handler is read only at click time. Pending work is tracked in mDirtyFlags: 0x1 is set when a
 * new handler arrives and 0x2 on full invalidation. executeBindings takes and clears those bits
 * under the object lock. It attaches the listeners only when 0x2 is set, which happens on the
 * first bind after construction or invalidateAll.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class EnableNotificationsBindingImpl extends EnableNotificationsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bell_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener acceptClickListener;
    @Nullable
    public final android.view.View.OnClickListener declineClickListener;

    public EnableNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a six-slot array, one slot per index 0 to
        // 5 used below. Views listed in sViewsWithIds land at their mapped index; tagged views
        // fill the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EnableNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can only
        // return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.accept.setTag(null);
        this.decline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        acceptClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        declineClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which executeBindings never tests
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id setHandlers passes to notifyPropertyChanged. Any other id returns
        // false and leaves this binding unchanged.
        if (20 == variableId) {
            setHandlers((se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Makes hasPendingBindings report true until the next executeBindings clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change that arrives mid-bind
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so both listeners are attached. A
        // later setHandlers leaves only 0x1, so nothing is reattached, and the listeners pick up
        // the new handler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.accept.setOnClickListener(acceptClickListener);
            this.decline.setOnClickListener(declineClickListener);
        }
    }

    // source 1 is the decline button, source 2 the accept button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog handlersJavaLangObjectNullable = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // mHandlers is read once into a local. If no handler is set, a click on either button does
        // nothing.
        handlersJavaLangObjectNull = (handlersJavaLangObjectNullable) != (null);
        if (1 == sourceId) {
            if (handlersJavaLangObjectNull) {
                handlersJavaLangObjectNullable.onDisable();
            }
        }
        else if (2 == sourceId) {
            if (handlersJavaLangObjectNull) {
                handlersJavaLangObjectNullable.onEnable();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
