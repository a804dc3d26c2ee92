/*
 * Concrete binding for the logged-out notifications screen. It wires the create-account and login
 * buttons to two click callbacks that forward to the presenter held in mHandlers. The constructor
 * maps eight view slots, clears tags and requests a full bind. executeBindings attaches the
 * listeners only on that full invalidate, and each click reads mHandlers at that moment.
 * mDirtyFlags is guarded by synchronizing on the binding.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class NotificationsLoggedOutBindingImpl extends NotificationsLoggedOutBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are looked up by ID; slots 0 to 2 (the root and the two buttons) come from
        // the layout's own bound views.
        sViewsWithIds.put(R.id.notifications_content, 3);
        sViewsWithIds.put(R.id.illu_notifications, 4);
        sViewsWithIds.put(R.id.notifications_title, 5);
        sViewsWithIds.put(R.id.notifications_description, 6);
        sViewsWithIds.put(R.id.notificationsLoginQuestion, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public NotificationsLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed 0 to 7, cover the largest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NotificationsLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the two buttons and the root layout have their tags cleared here.
        this.btnCreateAccount.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it is the only bit executeBindings tests.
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
        // Only ID 20 is accepted; any other ID returns false, and a value that is not a presenter
        // throws ClassCastException.
        if (20 == variableId) {
            setHandlers((se.torlenor.android.notifications.NotificationEmptyStatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable se.torlenor.android.notifications.NotificationEmptyStatePresenter Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 schedules a rebind that changes no view, since the click branches read
            // mHandlers directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once after a full invalidate; swapping the presenter later needs no
            // reattachment.
            this.btnCreateAccount.setOnClickListener(mCallback2);
            this.btnLogin.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Any source ID other than 1 or 2 does nothing.
            switch(sourceId) {
                case 1: {
                    // Handlers
                    se.torlenor.android.notifications.NotificationEmptyStatePresenter presenter = mHandlers;
                    // Handlers != null
                    boolean handlersJavaLangObjectNull = false;
                    // A click before setHandlers, or after it was given null, is ignored.
                    handlersJavaLangObjectNull = (presenter) != (null);
                    if (handlersJavaLangObjectNull) {
                        presenter.onClickCreateAccount();
                    }
                    break;
                }
                case 2: {
                    // Handlers
                    se.torlenor.android.notifications.NotificationEmptyStatePresenter presenter1 = mHandlers;
                    // Handlers != null
                    boolean handlersJavaLangObjectNull1 = false;
                    handlersJavaLangObjectNull1 = (presenter1) != (null);
                    if (handlersJavaLangObjectNull1) {
                        presenter1.onClickLogin();
                    }
                    break;
                }
            }
    }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
