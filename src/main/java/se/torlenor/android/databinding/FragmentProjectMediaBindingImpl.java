/*
 * Binds a ProjectMediaViewModel to a media layout and turns two LiveData<Boolean> values,
 * threeDVisible and videoVisible, into the visibility of a LinearLayout and two buttons, with
 * clicks sent back to the model. Setting the model, a change of either LiveData, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then reads the flags,
 * re-registers the LiveData observers and updates only the views whose inputs changed. Both
 * buttons route clicks through one shared callback that dispatches on a numeric id.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.v2.sections.media.ProjectMediaViewModel;

public class FragmentProjectMediaBindingImpl extends FragmentProjectMediaBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two guideline ids to slots 4 and 5, so mapBindings finds those views by id and
     * stores them at those indices of the six-slot bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.start_guideline, 4);
        sViewsWithIds.put(se.torlenor.android.R.id.end_guideline, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to volumeView and reports source id 1, which calls open3DUrl;
     * mCallback2 is attached to videoView and reports id 2, which calls openVideoUrl.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Only variable id 49 is handled, and it is routed to setMedia; any other id leaves the
     * binding untouched and returns false, so the caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setMedia((se.torlenor.android.v2.sections.media.ProjectMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which falls inside the 0xf, 0xe and 0xd masks, so the next executeBindings
     * reads both LiveData from the new model, moves its observers onto them and refreshes all
     * three visibilities.
     */
    @Override
    public void setMedia(@Nullable se.torlenor.android.v2.sections.media.ProjectMediaViewModel Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Six views are mapped: slot 0 is the root ConstraintLayout, slot 1 the LinearLayout, slots 2
     * and 3 the two MaterialButtons and slots 4 and 5 the guidelines.
     */
    public FragmentProjectMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Two local fields are reserved, one per observed LiveData: slot 0 for threeDVisible and slot
     * 1 for videoVisible.
     */
    public FragmentProjectMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        mboundView0.setTag(null);
        this.playerContainer.setTag(null);
        this.videoView.setTag(null);
        this.volumeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        // The ids given here come back as sourceId in _internalCallbackOnClick, so they must match
        // its switch cases.
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // The first pass therefore runs every block, including the one-time listener attachment
        // guarded by 0x8.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8; each mask tested in executeBindings (0xf, 0xe, 0xd, 0x8)
     * contains that bit, so a full refresh follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, and unknown slots return false so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThreeDVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value; bit 0x1 is set and returning true makes
     * the base class schedule a rebind.
     */
    public final boolean onChangeThreeDVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MediaThreeDVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the 3D handler, but sets bit 0x2, which triggers the 0xe and 0xf blocks and leaves
     * the volumeView block (0xd) alone.
     */
    public final boolean onChangeVideoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MediaVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mediaThreeDVisibleGetValue = null;
        boolean mediaThreeDVisibleGetValueBoolean = false;
        java.lang.Boolean mediaVideoVisibleGetValue = null;
        boolean mediaVideoVisibleGetValueBoolean = false;
        // This one local holds threeDVisible first and is then overwritten with videoVisible
        // wherever the video state is read.
        androidx.lifecycle.LiveData<java.lang.Boolean> media = null;
        boolean mediaThreeDVisibleOrVideoVisible = false;

        se.torlenor.android.v2.sections.media.ProjectMediaViewModel mMedia = this.mMedia;

        // 0xf covers both LiveData changes, a new model and invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {


                if (mMedia != null) {
                    // read Media.threeDVisible
                    media = mMedia.isThreeDVisible();
                }
            // Puts the observer for slot 0 on the current LiveData so later emissions reach
            // onChangeThreeDVisible; a null model passes null, and that slot then observes
            // nothing.
            updateLiveDataRegistration(0, media);


                if (media != null) {
                    // read Media.threeDVisible.getValue()
                    mediaThreeDVisibleGetValue = media.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Media.threeDVisible.getValue())
                mediaThreeDVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mediaThreeDVisibleGetValue);
            // 0x20 and 0x10 exist only in this local copy; for example, a null 3D value unboxes to
            // false, which sets 0x10, so the video state is read in the block below.
            if((dirtyFlags & 0xfL) != 0) {
                if(mediaThreeDVisibleGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // 0xe means a video change, a new model or invalidateAll; a pass caused only by
                // 0x1 skips this and reads the video state only if the 3D value is false.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (mMedia != null) {
                        // read Media.videoVisible
                        media = mMedia.isVideoVisible();
                    }
                    updateLiveDataRegistration(1, media);


                    if (media != null) {
                        // read Media.videoVisible.getValue()
                        mediaVideoVisibleGetValue = media.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Media.videoVisible.getValue())
                    mediaVideoVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mediaVideoVisibleGetValue);
                }
        }
        // the video state is only needed when the 3D view is hidden
        if ((dirtyFlags & 0x10L) != 0) {

                if (mMedia != null) {
                    // read Media.videoVisible
                    media = mMedia.isVideoVisible();
                }
            updateLiveDataRegistration(1, media);


                if (media != null) {
                    // read Media.videoVisible.getValue()
                    mediaVideoVisibleGetValue = media.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Media.videoVisible.getValue())
                mediaVideoVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mediaVideoVisibleGetValue);
        }

        // For example, 3D false and video true give true, while both false hide the LinearLayout.
        if ((dirtyFlags & 0xfL) != 0) {

            // read Media.threeDVisible || Media.videoVisible
            mediaThreeDVisibleOrVideoVisible = mediaThreeDVisibleGetValueBoolean ? true : mediaVideoVisibleGetValueBoolean;
        }
        // Only invalidateAll sets 0x8, so the click listeners are attached after construction or a
        // full invalidation, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.videoView.setOnClickListener(mCallback2);
            this.volumeView.setOnClickListener(mCallback1);
        }
        // The LinearLayout is shown when either media kind is visible.
        if ((dirtyFlags & 0xfL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mboundView0, mediaThreeDVisibleOrVideoVisible);
        }
        // videoView is updated only when its own input could have changed, so a pass caused only
        // by 0x1 keeps its previous visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.videoView, mediaVideoVisibleGetValueBoolean);
        }
        // 0xd is 0x1, 0x4 or 0x8, so volumeView follows the 3D value and ignores a change that is
        // video-only (0x2).
        if ((dirtyFlags & 0xdL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.volumeView, mediaThreeDVisibleGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that was given to the OnClickListener when the constructor created
        // it.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.media.ProjectMediaViewModel media = mMedia;
                boolean mediaJavaLangObjectNull = false;

                mediaJavaLangObjectNull = (media) != (null);
                // With no model set, the click does nothing.
                if (mediaJavaLangObjectNull) {

                    media.open3DUrl();
                }
                break;
            }
            // Same null guard as case 1, but opens the video URL.
            case 2: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.media.ProjectMediaViewModel media = mMedia;
                boolean mediaJavaLangObjectNull = false;

                mediaJavaLangObjectNull = (media) != (null);
                if (mediaJavaLangObjectNull) {

                    media.openVideoUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
