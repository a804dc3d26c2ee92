/*
 * Binds a PropertyDescriptionViewModel's description LiveData to the description screen. It shows
 * the inner layout only while a description value exists, builds the header text from a format
 * resource and the title, and shows the header only for new-construction projects. The description
 * text goes to the custom PropertyDescriptionView. An expand callback is handed to that view once
 * and forwards calls to the view model's onDescriptionExpanded. Changes follow the same cycle of
 * flag, rebind request and executeBindings, which clears the flags under the lock before reading
 * the view model.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.domain.models.PropertyDescription;
import se.torlenor.android.generated.callback.Function0;
import se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt;
import se.torlenor.android.v2.sections.description.PropertyDescriptionView;
import se.torlenor.android.v2.sections.description.PropertyDescriptionViewModel;

public class FragmentPropertyDescriptionBindingImpl extends FragmentPropertyDescriptionBinding implements Function0.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines have ids but no expressions, so they get fixed slots 4 and 5 in the
        // bindings array.
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback3;

    public FragmentPropertyDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching those read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the description LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (PropertyDescriptionView) bindings[3]
            , (Guideline) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.projectDescriptionHeader.setTag(null);
        this.propertyInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7 and alone gates setting the expand callback, so this bit
                // makes the next pass do everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 95 is accepted; other ids return false and change nothing.
        if (95 == variableId) {
            setViewModel((PropertyDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PropertyDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new view model causes its description LiveData to be
            // read and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the description LiveData; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((LiveData<PropertyDescription>) object, fieldId);
        }
        return false;
    }
    public final boolean onDescriptionChanged(LiveData<PropertyDescription> ViewModelDescription, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which also falls in mask 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionTitle = null;
        LiveData<PropertyDescription> viewModelDescriptionGet = null;
        boolean viewModelDescriptionNotNull = false;
        java.lang.String viewModelDescriptionIsNewConstructionProjectJavaLangObjectResourcesGetStringProjectDescriptionProjectDescriptionTitleProjectDescriptionTitleViewModelDescriptionTitle = null;
        PropertyDescriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionIsNewConstructionProjectJavaLangObjectResourcesGetStringProjectDescriptionProjectDescriptionTitleProjectDescriptionTitle = null;
        java.lang.String viewModelDescriptionDescription = null;
        java.lang.Object viewModelDescriptionIsNewConstructionProjectJavaLangObject = null;
        boolean viewModelDescriptionIsNewConstructionProject = false;
        PropertyDescription viewModelDescription = null;

        // All three bits share mask 0x7, so any change to the view model, the description or a
        // full invalidate recomputes every value in this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescriptionGet = viewModel.getDescription();
                }
                // Called even with a null LiveData, so slot 0 tracks whatever the current view
                // model returns.
                updateLiveDataRegistration(0, viewModelDescriptionGet);

                if (viewModelDescriptionGet != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionIsNewConstructionProjectJavaLangObject = viewModelDescriptionGet.getValue();
                    viewModelDescription = (PropertyDescription) viewModelDescriptionIsNewConstructionProjectJavaLangObject;

                    // With a null value the title and description stay null and
                    // isNewConstructionProject stays false; the not-null check further down uses
                    // the raw value, so it is false too.
                    if ((viewModelDescription) != null) {
                        // read viewModel.description.getValue().title
                        viewModelDescriptionTitle = viewModelDescription.getTitle();
                        // read viewModel.description.getValue().isNewConstructionProject
                        viewModelDescriptionIsNewConstructionProject = viewModelDescription.isNewConstructionProject();
                        // read viewModel.description.getValue().description
                        viewModelDescriptionDescription = viewModelDescription.getDescription();
                    }
                }


                // read viewModel.description.getValue() != null
                viewModelDescriptionNotNull = (viewModelDescriptionIsNewConstructionProjectJavaLangObject) != (null);


                // read @string/project_description_title
                viewModelDescriptionIsNewConstructionProjectJavaLangObjectResourcesGetStringProjectDescriptionProjectDescriptionTitleProjectDescriptionTitle = projectDescriptionHeader.getResources().getString(R.string.project_description_title);


                // read String.format(@string/project_description_title, viewModel.description.getValue().title)
                viewModelDescriptionIsNewConstructionProjectJavaLangObjectResourcesGetStringProjectDescriptionProjectDescriptionTitleProjectDescriptionTitleViewModelDescriptionTitle = java.lang.String.format(viewModelDescriptionIsNewConstructionProjectJavaLangObjectResourcesGetStringProjectDescriptionProjectDescriptionTitleProjectDescriptionTitle, viewModelDescriptionTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The inner layout is visible only while the description value is non-null. The header
            // is shown only when isNewConstructionProject is true, so a null value hides both.
            ViewBindingAdaptersKt.setVisible(this.mboundView1, viewModelDescriptionNotNull);
            TextViewBindingAdapter.setText(this.projectDescriptionHeader, viewModelDescriptionIsNewConstructionProjectJavaLangObjectResourcesGetStringProjectDescriptionProjectDescriptionTitleProjectDescriptionTitleViewModelDescriptionTitle);
            ViewBindingAdaptersKt.setVisible(this.projectDescriptionHeader, viewModelDescriptionIsNewConstructionProject);
            // Description text may be null here and is passed on as is.
            PropertyDetailsViewBindingAdaptersKt.setProjectDescription(this.propertyInfo, viewModelDescriptionDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full invalidate, which the constructor always triggers; the callback
            // reads mViewModel when it runs, so a later view model change needs no new callback.
            PropertyDetailsViewBindingAdaptersKt.setDescriptionOnExpandAction(this.propertyInfo, mCallback3);
        }
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PropertyDescriptionViewModel viewModel = mViewModel;


        // mViewModel is read once into a local; with no view model the expand does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDescriptionExpanded();
        }
        // No value is produced; null is returned as the Unit result.
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
