/*
 * Finds the live-showing item's views once, then copies values from a PropertyLiveSteamViewModel
 * into them on each rebind. Setters and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock. When the
 * view-model bit 0x1 or the full-refresh bit 0x2 is set, it reads the view model and writes the
 * texts and the icon visibility. Nothing inside the view model is observed, so changed values
 * appear only after setViewModel or invalidateAll is called again.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.torlenor.android.R;
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.v2.model.PropertyStream;
import se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel;

public class ItemLiveShowingBindingImpl extends ItemLiveShowingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to slots 7 to 11. The second constructor
        // reads those slots for card, dateBox, dateBoxGuideline, startGuideline and iconButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.date_box, 8);
        sViewsWithIds.put(R.id.date_box_guideline, 9);
        sViewsWithIds.put(R.id.start_guideline, 10);
        sViewsWithIds.put(R.id.icon_button, 11);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemLiveShowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array. Slot 0 is the root LinearLayout, slots 1 to 6 hold
        // the views updated in executeBindings, and slots 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemLiveShowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (Guideline) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (Guideline) bindings[10]
            );
        // Clears the tags of the bound views and of the root, then setRootTag links root to this
        // binding. invalidateAll comes last so the first pass writes every view.
        this.action.setTag(null);
        this.dateDigit.setTag(null);
        this.dateTime.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the full-refresh bit, which
                // executeBindings tests through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only variable id this binding accepts and goes to setViewModel; any other id
        // returns false so a generic caller learns that the variable does not belong here.
        if (95 == variableId) {
            setViewModel((PropertyLiveSteamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PropertyLiveSteamViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // view model. The views change later in executeBindings, not during this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever causes a rebind, in line with the zero
        // local field count passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStreamGetStateEnded = false;
        String viewModelShowingNameOfMonth = null;
        String viewModelShowingDayOfMonth = null;
        String actionText = null;
        ShowingLiveStreamStateEnum viewModelStreamGetState = null;
        String viewModelShowingTitle = null;
        boolean viewModelLiveToday = false;
        PropertyStream viewModelStream = null;
        PropertyLiveSteamViewModel viewModel = mViewModel;
        String descriptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every value at its default: null strings, a null stream
                // and liveToday false.
                if (viewModel != null) {
                    viewModelShowingNameOfMonth = viewModel.getShowingNameOfMonth();
                    viewModelShowingDayOfMonth = viewModel.getShowingDayOfMonth();
                    viewModelShowingTitle = viewModel.getShowingTitle();
                    viewModelStream = viewModel.getStream();
                    viewModelLiveToday = viewModel.isLiveToday();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record the liveToday branch in the local copy only; they are
                // never written back to mDirtyFlags.
                if(viewModelLiveToday) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (viewModelStream != null) {
                    viewModelStreamGetState = viewModelStream.getState();
                }

                // viewModel.liveToday ? @string/live_stream_join : @string/add_to_calendar
                actionText = action.getResources().getString(viewModelLiveToday ? R.string.live_stream_join : R.string.add_to_calendar);
                // A null stream leaves the state null, which is not equal to ENDED, so the
                // description uses the join-from-home text. Example with a null view model: action
                // shows add_to_calendar, description shows live_streaming_join_from_home,
                // setVisible gets false for the icon, and the date and title texts are null.
                viewModelStreamGetStateEnded = viewModelStreamGetState == ShowingLiveStreamStateEnum.ENDED;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStreamGetStateEnded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // viewModel.stream.state == ENDED ? @string/live_streaming_ended : @string/live_streaming_join_from_home
                descriptionText = viewModelStreamGetStateEnded ? description.getResources().getString(R.string.live_streaming_ended) : description.getResources().getString(R.string.live_streaming_join_from_home);
        }

        // All six views are written together whenever either bit of 0x3 is set; the action and
        // description strings are looked up from resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.action, actionText);
            TextViewBindingAdapter.setText(this.dateDigit, viewModelShowingDayOfMonth);
            TextViewBindingAdapter.setText(this.dateTime, viewModelShowingTitle);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            ViewBindingAdaptersKt.setVisible(this.icon, viewModelLiveToday);
            TextViewBindingAdapter.setText(this.month, viewModelShowingNameOfMonth);
        }
    }
    /**
     * Starts with every bit set, but by the end of the constructor it holds 0x2, because
     * invalidateAll assigns it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
