/*
 * Binds one notification row. The setters store the row's notification, adapter position and click
 * listener, set dirty bits and request a rebind. executeBindings later copies the notification's
 * read state, text, icon, thumbnail and day into the views. Only the notification bit (0x2) and
 * the full-invalidate bit (0x8) drive view updates; the position and listener are read only when
 * the root layout is clicked. mDirtyFlags is shared between the setters and executeBindings and is
 * guarded by synchronizing on the binding itself.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * Implements the click-callback listener so the single root-view click listener made in the
 * constructor routes back into _internalCallbackOnClick.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is looked up by resource ID, into slot 5 of the six-slot bindings
        // array; mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.start_guideline, 5);
    }
    /**
     * Bits are 0x1 adapter position, 0x2 notification, 0x4 click listener and 0x8 full invalidate.
     * The field starts as -1 (all bits set), and the constructor's invalidateAll narrows it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root layout, 1 property image, 2 new-properties text, 3 type icon, 4
        // third-value text and 5 guideline. The array order must match the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag after mapping, so the views carry no tag once they are
        // wired.
        this.ivTypeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newProperties.setTag(null);
        this.propertyImage.setTag(null);
        this.thirdValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-invalidate
                // bit. That bit falls inside mask 0xa, so it rebinds the notification views, and
                // it also attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any setter call, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are binding-resource IDs. An unknown ID returns false, and a value of the
        // wrong type for a known ID throws ClassCastException from the cast.
        if (3 == variableId) {
            setAdapterPosition((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setNotification((se.torlenor.android.domain.deprecated.core.models.NotificationItem) variable);
        }
        else if (35 == variableId) {
            setItemClickListener((se.torlenor.android.common.ui.recyclerview.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPosition(@Nullable java.lang.Integer AdapterPosition) {
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, so a new position triggers a rebind pass
            // that changes no view; the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable se.torlenor.android.domain.deprecated.core.models.NotificationItem Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable se.torlenor.android.common.ui.recyclerview.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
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
            // Snapshot and clear happen under the lock, so a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.domain.deprecated.core.models.NotificationItem mNotification = this.mNotification;
        boolean mNotificationIsRead = false;
        android.text.SpannableString mNotificationText = null;
        se.torlenor.android.domain.dtos.NotificationType mNotificationType = null;
        int rootLayoutBackgroundColor = 0;
        java.lang.String mNotificationThumbnailUrl = null;
        java.lang.String mNotificationDay = null;
        int mNotificationResId = 0;

        // 0xa = 0x2 | 0x8: a new item or a full invalidate. A read item gets white, an unread item
        // torlenor_g2_10.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null notification leaves the defaults: unread (so a torlenor_g2_10
                // background), null text, thumbnail, day and type, and icon resource 0. These
                // defaults are still pushed to the views.
                if (mNotification != null) {
                    // read mNotification.isRead()
                    mNotificationIsRead = mNotification.isRead();
                    // read mNotification.getText()
                    mNotificationText = mNotification.getText();
                    // read mNotification.getType()
                    mNotificationType = mNotification.getType();
                    // read mNotification.getThumbnailUrl()
                    mNotificationThumbnailUrl = mNotification.getThumbnailUrl();
                    // read mNotification.getDay()
                    mNotificationDay = mNotification.getDay();
                    // read mNotification.getResId()
                    mNotificationResId = mNotification.getResId();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(mNotificationIsRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mNotification.isRead() ? @color/white : @color/torlenor_g2_10
                rootLayoutBackgroundColor = getColorFromResource(mboundView0, mNotificationIsRead ? R.color.white : R.color.torlenor_g2_10);
        }
        // Example: after only setNotification, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero, all
        // five updates below run, but 0x2 & 0x8 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0xaL) != 0) {

            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.setImageIcon(this.ivTypeIcon, mNotificationResId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newProperties, mNotificationText);
            se.torlenor.android.notifications.NotificationBindingsKt.loadNotificationImage(this.propertyImage, mNotificationThumbnailUrl, mNotificationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, mNotificationDay);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate. The callback reads the fields at click time, so
            // later setter calls need no reattachment.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Reads the current fields rather than values from the last bind, so a setter called
            // just before a click takes effect even if executeBindings has not yet run.
            se.torlenor.android.domain.deprecated.core.models.NotificationItem mNotification = this.mNotification;
            java.lang.Integer mAdapterPosition = this.mAdapterPosition;
            se.torlenor.android.common.ui.recyclerview.ItemClickListener mItemClickListener = this.mItemClickListener;

            boolean mItemClickListenerJavaLangObjectNull = false;



            // With no listener set the click is dropped. The notification and position are passed
            // as they are and may be null.
            mItemClickListenerJavaLangObjectNull = (mItemClickListener) != (null);
            if (mItemClickListenerJavaLangObjectNull) {




                mItemClickListener.onItemClick(mNotification, mAdapterPosition);
            }
    }
}
