/*
 * Connects the search screen's views to a SearchViewModel in both directions. Each observed
 * LiveData owns one local slot and one bit in mDirtyFlags. A change reaches onFieldChange, which
 * sets the bit and asks for a rebind; executeBindings then takes and clears the flags and writes
 * only the matching values into views. User edits go back through the InverseBindingListener
 * fields, which read a view and set the matching MutableLiveData. Clicks, check changes and
 * location-input events come in through numbered listener objects and are dispatched by source id
 * to view model methods.
 */
package se.torlenor.android.databinding;

import android.animation.LayoutTransition;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;

import se.torlenor.android.common.bindingadapters.ChipGroupBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.DoubleSpinnerBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.EditTextBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.ScrollViewBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.SpinnerBindingAdaptersKt;
import se.torlenor.android.common.bindingadapters.ViewGroupBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt;
import unnamed.Location;
import se.torlenor.android.generated.callback.Function0;
import se.torlenor.android.generated.callback.OnCheckedChangeListener;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.generated.callback.OnKeyPreImeListener;
import se.torlenor.android.search.ChipAdapter;
import se.torlenor.android.search.DoubleSpinner;
import se.torlenor.android.search.SearchViewBindingAdaptersKt;
import se.torlenor.android.search.SearchViewModel;
import se.torlenor.android.search.location.AutocompleteLocationAdapter;
import se.torlenor.android.search.location.ExtendedAutoCompleteTextView;

/**
 * Implements the four listener interfaces so that each numbered callback object built in the
 * constructor calls back into one of the four _internalCallback methods, passing its source id.
 * This one instance serves all twelve callbacks: eight clicks, two check changes, one key pre-IME
 * handler and one Function0.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener,
        OnCheckedChangeListener.Listener, OnKeyPreImeListener.Listener, Function0.Listener {

    /**
     * No included layouts, so mapBindings receives null here and resolves only the views of this
     * layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots of the bindings array. The static block fills slots 40 to 62
     * with views that are reached only by id: they get no setTag(null) in the constructor and
     * executeBindings never writes to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Inverse binding event handlers
    public InverseBindingListener coastlineDistanceOnlySwitchIsCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state through SwitchRowView's adapter and stores it in
            // coastlineDistanceOnly. this.mViewModel is looked up each time the listener fires, so
            // it follows later setViewModel calls without being re-attached. With no view model,
            // or a null LiveData, the change is dropped. MutableLiveData.setValue delivers to
            // observers at once, so this write sets bit 18 through onFieldChange. The listener is
            // attached in the full-rebind pass together with the source-id-9 check callback.
            boolean isCheckedValue = SwitchRowView.BindingAdapters.getIsCheckedValue(ActivitySearchBindingImpl.this.coastlineDistanceOnlySwitch);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> coastlineDistanceOnly = mViewModel.getCoastlineDistanceOnly();
                if (coastlineDistanceOnly != null) {
                    coastlineDistanceOnly.setValue(isCheckedValue);
                }
            }
        }
    };
    public InverseBindingListener constructionYearSpinnersLeftValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the construction year DoubleSpinner's left value into the view model.
            // getLeftValue returns Object and the cast is to Integer, so the adapter has to hand
            // back an Integer or null; anything else fails the cast. The listener is registered
            // through setDoubleSpinner whenever the view model changes or a full rebind runs.
            Object leftValue = DoubleSpinnerBindingAdaptersKt.getLeftValue(ActivitySearchBindingImpl.this.constructionYearSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> constructionYearSpinnerLeftValue = mViewModel.getConstructionYearSpinnerLeftValue();
                if (constructionYearSpinnerLeftValue != null) {
                    constructionYearSpinnerLeftValue.setValue((Integer) leftValue);
                }
            }
        }
    };
    public InverseBindingListener constructionYearSpinnersRightValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The right-hand counterpart of the listener above. It writes
            // constructionYearSpinnerRightValue with the same Integer cast and is passed to
            // setDoubleSpinner in the same call as its left partner.
            Object rightValue = DoubleSpinnerBindingAdaptersKt.getRightValue(ActivitySearchBindingImpl.this.constructionYearSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> constructionYearSpinnerRightValue = mViewModel.getConstructionYearSpinnerRightValue();
                if (constructionYearSpinnerRightValue != null) {
                    constructionYearSpinnerRightValue.setValue((Integer) rightValue);
                }
            }
        }
    };
    public InverseBindingListener feeSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the spinner's selected index, a plain int, in feeSelection. AdapterView
            // reports INVALID_POSITION, which is -1, when nothing is selected, and that -1 is
            // stored as is. The listener is attached as the item-selected listener only in the
            // full-rebind pass.
            int selectedItemPosition = ActivitySearchBindingImpl.this.feeSpinner.getSelectedItemPosition();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> feeSelection = mViewModel.getFeeSelection();
                if (feeSelection != null) {
                    feeSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener feeSpinnerSelectionValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the selected value, as read by getSpinnerSelectionValue, in feeFromAdapter as
            // an Integer. This keeps the value apart from the index that feeSelection holds. The
            // listener is handed to setSpinner as its last argument and is re-attached on every
            // view-model change.
            Object spinnerSelectionValue = SpinnerBindingAdaptersKt.getSpinnerSelectionValue(ActivitySearchBindingImpl.this.feeSpinner);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> feeFromAdapter = mViewModel.getFeeFromAdapter();
                if (feeFromAdapter != null) {
                    feeFromAdapter.setValue((Integer) spinnerSelectionValue);
                }
            }
        }
    };
    public InverseBindingListener hideRemovedBeforeOpenHouseIsCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the coastline switch, for the hide-removed switch: it reads
            // isChecked through SwitchRowView's adapter and writes hideRemovedBeforeOpenHouse. It
            // is attached next to the source-id-7 check callback.
            boolean isCheckedValue = SwitchRowView.BindingAdapters.getIsCheckedValue(ActivitySearchBindingImpl.this.hideRemovedBeforeOpenHouse);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> hideRemovedBeforeOpenHouse = mViewModel.getHideRemovedBeforeOpenHouse();
                if (hideRemovedBeforeOpenHouse != null) {
                    hideRemovedBeforeOpenHouse.setValue(isCheckedValue);
                }
            }
        }
    };
    public InverseBindingListener keywordInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText content into a String for keywordTextInput. The
            // listener fires from the TextWatcher set in the full-rebind pass, so each edit of the
            // text writes the LiveData. That write in turn marks bit 17, which sends the text back
            // into keywordInput.
            String textString = TextViewBindingAdapter.getTextString(ActivitySearchBindingImpl.this.keywordInput);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> keywordTextInput = mViewModel.getKeywordTextInput();
                if (keywordTextInput != null) {
                    keywordTextInput.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener livingSpaceSpinnersLeftValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the living space spinner's left value to livingAreaSpinnerLeftValue. The
            // value is cast from Object to Integer, and a null passes the cast unchanged.
            Object leftValue = DoubleSpinnerBindingAdaptersKt.getLeftValue(ActivitySearchBindingImpl.this.livingSpaceSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> livingAreaSpinnerLeftValue = mViewModel.getLivingAreaSpinnerLeftValue();
                if (livingAreaSpinnerLeftValue != null) {
                    livingAreaSpinnerLeftValue.setValue((Integer) leftValue);
                }
            }
        }
    };
    public InverseBindingListener livingSpaceSpinnersRightValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Right-hand partner of the living space listener; it writes
            // livingAreaSpinnerRightValue with the same Integer cast.
            Object rightValue = DoubleSpinnerBindingAdaptersKt.getRightValue(ActivitySearchBindingImpl.this.livingSpaceSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> livingAreaSpinnerRightValue = mViewModel.getLivingAreaSpinnerRightValue();
                if (livingAreaSpinnerRightValue != null) {
                    livingAreaSpinnerRightValue.setValue((Integer) rightValue);
                }
            }
        }
    };
    public InverseBindingListener locationInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Feeds the location input's text into query. The same LiveData is written back to
            // locationInput by setText when slot 37's bit is set, so the view model sees every
            // edit and can replace the text.
            String textString = TextViewBindingAdapter.getTextString(ActivitySearchBindingImpl.this.locationInput);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> query = mViewModel.getQuery();
                if (query != null) {
                    query.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener newConstructionSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the new-construction spinner's index in newConstructionSelection. A value of
            // -1 means no selection.
            int selectedItemPosition = ActivitySearchBindingImpl.this.newConstructionSpinner.getSelectedItemPosition();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> newConstructionSelection = mViewModel.getNewConstructionSelection();
                if (newConstructionSelection != null) {
                    newConstructionSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener newConstructionSpinnerSelectionValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the fee and plot area spinners, this value is cast to String and stored in
            // newConstructionFromAdapter.
            Object spinnerSelectionValue = SpinnerBindingAdaptersKt.getSpinnerSelectionValue(ActivitySearchBindingImpl.this.newConstructionSpinner);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> newConstructionFromAdapter = mViewModel.getNewConstructionFromAdapter();
                if (newConstructionFromAdapter != null) {
                    newConstructionFromAdapter.setValue((String) spinnerSelectionValue);
                }
            }
        }
    };
    public InverseBindingListener openHouseTimeSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Index of the open-house time spinner, written to openHouseSelection.
            int selectedItemPosition = ActivitySearchBindingImpl.this.openHouseTimeSpinner.getSelectedItemPosition();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> openHouseSelection = mViewModel.getOpenHouseSelection();
                if (openHouseSelection != null) {
                    openHouseSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener openHouseTimeSpinnerSelectionValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The open-house value is cast to String before it is stored in openHouseFromAdapter.
            Object spinnerSelectionValue = SpinnerBindingAdaptersKt.getSpinnerSelectionValue(ActivitySearchBindingImpl.this.openHouseTimeSpinner);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> openHouseFromAdapter = mViewModel.getOpenHouseFromAdapter();
                if (openHouseFromAdapter != null) {
                    openHouseFromAdapter.setValue((String) spinnerSelectionValue);
                }
            }
        }
    };
    public InverseBindingListener plotAreaSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Index of the plot area spinner goes to plotAreaSelected. That LiveData is observed
            // in slot 41 and written back with setSelection.
            int selectedItemPosition = ActivitySearchBindingImpl.this.plotAreaSpinner.getSelectedItemPosition();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> plotAreaSelected = mViewModel.getPlotAreaSelected();
                if (plotAreaSelected != null) {
                    plotAreaSelected.setValue(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener plotAreaSpinnerSelectionValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The plot area value is cast to Integer and stored in plotAreaFromAdapter, which is
            // slot 22.
            Object spinnerSelectionValue = SpinnerBindingAdaptersKt.getSpinnerSelectionValue(ActivitySearchBindingImpl.this.plotAreaSpinner);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> plotAreaFromAdapter = mViewModel.getPlotAreaFromAdapter();
                if (plotAreaFromAdapter != null) {
                    plotAreaFromAdapter.setValue((Integer) spinnerSelectionValue);
                }
            }
        }
    };
    public InverseBindingListener pricePerm2SpinnersLeftValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Price-per-square-metre left bound, cast to Integer, into
            // squareMeterPriceSpinnerLeftValue.
            Object leftValue = DoubleSpinnerBindingAdaptersKt.getLeftValue(ActivitySearchBindingImpl.this.pricePerm2Spinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> squareMeterPriceSpinnerLeftValue = mViewModel.getSquareMeterPriceSpinnerLeftValue();
                if (squareMeterPriceSpinnerLeftValue != null) {
                    squareMeterPriceSpinnerLeftValue.setValue((Integer) leftValue);
                }
            }
        }
    };
    public InverseBindingListener pricePerm2SpinnersRightValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Price-per-square-metre right bound, cast to Integer, into
            // squareMeterPriceSpinnerRightValue.
            Object rightValue = DoubleSpinnerBindingAdaptersKt.getRightValue(ActivitySearchBindingImpl.this.pricePerm2Spinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> squareMeterPriceSpinnerRightValue = mViewModel.getSquareMeterPriceSpinnerRightValue();
                if (squareMeterPriceSpinnerRightValue != null) {
                    squareMeterPriceSpinnerRightValue.setValue((Integer) rightValue);
                }
            }
        }
    };
    public InverseBindingListener priceSpinnersLeftValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Price left bound into priceSpinnerLeftValue. This is slot 35, which feeds
            // setLeftValue on priceSpinners.
            Object leftValue = DoubleSpinnerBindingAdaptersKt.getLeftValue(ActivitySearchBindingImpl.this.priceSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> priceSpinnerLeftValue = mViewModel.getPriceSpinnerLeftValue();
                if (priceSpinnerLeftValue != null) {
                    priceSpinnerLeftValue.setValue((Integer) leftValue);
                }
            }
        }
    };
    public InverseBindingListener priceSpinnersRightValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Price right bound into priceSpinnerRightValue. This is slot 28, which feeds
            // setRightValue on priceSpinners.
            Object rightValue = DoubleSpinnerBindingAdaptersKt.getRightValue(ActivitySearchBindingImpl.this.priceSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> priceSpinnerRightValue = mViewModel.getPriceSpinnerRightValue();
                if (priceSpinnerRightValue != null) {
                    priceSpinnerRightValue.setValue((Integer) rightValue);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonApartmentCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads isChecked from the apartment CheckBox and stores it in apartmentSelected. The
            // listener is handed to onPropertyTypeClicked together with the view model instead of
            // being attached to the box directly.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonApartment.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> apartmentSelected = mViewModel.getApartmentSelected();
                if (apartmentSelected != null) {
                    apartmentSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonCottageCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Cottage box to cottageSelected. This is slot 45, the highest LiveData bit.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonCottage.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> cottageSelected = mViewModel.getCottageSelected();
                if (cottageSelected != null) {
                    cottageSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonFarmCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Farm box to farmSelected, which is slot 7.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonFarm.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> farmSelected = mViewModel.getFarmSelected();
                if (farmSelected != null) {
                    farmSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonMiscCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Misc box to miscSelected, which is slot 19.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonMisc.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> miscSelected = mViewModel.getMiscSelected();
                if (miscSelected != null) {
                    miscSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonPlotCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Plot box to plotSelected, which is slot 42.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonPlot.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> plotSelected = mViewModel.getPlotSelected();
                if (plotSelected != null) {
                    plotSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonRowHouseCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Row-house box to rowHouseSelected, which is slot 2.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonRowHouse.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> rowHouseSelected = mViewModel.getRowHouseSelected();
                if (rowHouseSelected != null) {
                    rowHouseSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonShowAllCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Show-all box to showAllSelected, which is slot 10. It is wired through
            // onPropertyTypeClicked like the other seven property boxes.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonShowAll.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> showAllSelected = mViewModel.getShowAllSelected();
                if (showAllSelected != null) {
                    showAllSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener propertyButtonVillaCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Villa box to villaSelected, which is slot 11.
            boolean checked = ActivitySearchBindingImpl.this.propertyButtonVilla.isChecked();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Boolean> villaSelected = mViewModel.getVillaSelected();
                if (villaSelected != null) {
                    villaSelected.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener publishedSinceSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Index of the published-since spinner goes to publishedSinceSelection, which is slot
            // 40.
            int selectedItemPosition = ActivitySearchBindingImpl.this.publishedSinceSpinner.getSelectedItemPosition();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> publishedSinceSelection = mViewModel.getPublishedSinceSelection();
                if (publishedSinceSelection != null) {
                    publishedSinceSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener publishedSinceSpinnerSelectionValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The published-since value is a String and is stored in publishedSinceFromAdapter,
            // which is slot 31.
            Object spinnerSelectionValue = SpinnerBindingAdaptersKt.getSpinnerSelectionValue(ActivitySearchBindingImpl.this.publishedSinceSpinner);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> publishedSinceFromAdapter = mViewModel.getPublishedSinceFromAdapter();
                if (publishedSinceFromAdapter != null) {
                    publishedSinceFromAdapter.setValue((String) spinnerSelectionValue);
                }
            }
        }
    };
    public InverseBindingListener roomsSpinnersLeftValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The rooms spinner is the only DoubleSpinner whose bounds are Float rather than
            // Integer. The left value is cast to Float for roomsSpinnerLeftValue.
            Object leftValue = DoubleSpinnerBindingAdaptersKt.getLeftValue(ActivitySearchBindingImpl.this.roomsSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Float> roomsSpinnerLeftValue = mViewModel.getRoomsSpinnerLeftValue();
                if (roomsSpinnerLeftValue != null) {
                    roomsSpinnerLeftValue.setValue((Float) leftValue);
                }
            }
        }
    };
    public InverseBindingListener roomsSpinnersRightValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Right bound of rooms, cast to Float, into roomsSpinnerRightValue, which is slot 0.
            Object rightValue = DoubleSpinnerBindingAdaptersKt.getRightValue(ActivitySearchBindingImpl.this.roomsSpinners);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Float> roomsSpinnerRightValue = mViewModel.getRoomsSpinnerRightValue();
                if (roomsSpinnerRightValue != null) {
                    roomsSpinnerRightValue.setValue((Float) rightValue);
                }
            }
        }
    };
    public InverseBindingListener waterDistanceSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Index of the water distance spinner goes to waterDistanceSelection, which is slot
            // 39.
            int selectedItemPosition = ActivitySearchBindingImpl.this.waterDistanceSpinner.getSelectedItemPosition();
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> waterDistanceSelection = mViewModel.getWaterDistanceSelection();
                if (waterDistanceSelection != null) {
                    waterDistanceSelection.setValue(selectedItemPosition);
                }
            }
        }
    };
    public InverseBindingListener waterDistanceSpinnerSelectionValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The water distance value is cast to Integer and stored in waterDistanceFromAdapter,
            // which is slot 36.
            Object spinnerSelectionValue = SpinnerBindingAdaptersKt.getSpinnerSelectionValue(ActivitySearchBindingImpl.this.waterDistanceSpinner);
            SearchViewModel mViewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Integer> waterDistanceFromAdapter = mViewModel.getWaterDistanceFromAdapter();
                if (waterDistanceFromAdapter != null) {
                    waterDistanceFromAdapter.setValue((Integer) spinnerSelectionValue);
                }
            }
        }
    };
    // Bits 0..45 mark the observed LiveData fields, 0x400000000000 the view model, 0x800000000000 a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener waterDistanceCloseCallback;
    /**
     * Source id 9: a change of the coastline switch reaches
     * coastlineDistanceOnlyChanged(isChecked, true).
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener coastlineDistanceOnlyCheckedCallback;
    /**
     * Source id 10: the plot-area close icon calls plotAreaFilterCleared(true).
     */
    @Nullable
    public final View.OnClickListener plotAreaCloseCallback;
    /**
     * Source id 11: the clear-fields button calls showClearFilterPopup and clears nothing itself.
     */
    @Nullable
    public final View.OnClickListener clearFieldsCallback;
    /**
     * Source id 2: a pre-IME key event on the location input dismisses its drop-down and never
     * touches the view model.
     */
    @Nullable
    public final ExtendedAutoCompleteTextView.OnKeyPreImeListener locationInputKeyPreImeCallback;
    /**
     * Source id 3: the new-construction close icon calls newConstructionFilterCleared(true).
     */
    @Nullable
    public final View.OnClickListener newConstructionCloseCallback;
    /**
     * Source id 12: the show-results button calls showSearchResults.
     */
    @Nullable
    public final View.OnClickListener showResultsCallback;
    /**
     * Source id 1: a Kotlin Function0, installed as the location input's editor action, which
     * calls selectLocation(0).
     */
    @Nullable
    public final kotlin.jvm.functions.Function0 locationInputEditorActionCallback;
    /**
     * Source id 6: the open-house close icon calls openHouseFilterCleared(true).
     */
    @Nullable
    public final View.OnClickListener openHouseCloseCallback;
    /**
     * Source id 7: a change of the hide-removed switch reaches
     * hideRemovedBeforeOpenHouseChanged(isChecked, true).
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener hideRemovedBeforeOpenHouseCheckedCallback;
    /**
     * Source id 4: the fee close icon calls feeFilterCleared(true).
     */
    @Nullable
    public final View.OnClickListener feeCloseCallback;
    /**
     * Source id 5: the published-since close icon calls publishedSinceFilterCleared(true).
     */
    @Nullable
    public final View.OnClickListener publishedSinceCloseCallback;

    static {
        // Each put ties a layout id to a fixed slot. mapBindings stores the view found under that
        // id in that slot, and the constructor casts the slot to the type its super call expects
        // there, so the two numbers have to agree. For example, location_input_layout goes to slot
        // 40, which the constructor casts to TextInputLayout.
        sViewsWithIds.put(se.torlenor.android.R.id.location_input_layout, 40);
        sViewsWithIds.put(se.torlenor.android.R.id.filtersHolder, 41);
        sViewsWithIds.put(se.torlenor.android.R.id.rooms_title, 42);
        sViewsWithIds.put(se.torlenor.android.R.id.living_space_title, 43);
        sViewsWithIds.put(se.torlenor.android.R.id.price, 44);
        sViewsWithIds.put(se.torlenor.android.R.id.keyword_input_layout, 45);
        sViewsWithIds.put(se.torlenor.android.R.id.new_construction_separator, 46);
        sViewsWithIds.put(se.torlenor.android.R.id.new_contruction_text, 47);
        sViewsWithIds.put(se.torlenor.android.R.id.new_construction_box, 48);
        sViewsWithIds.put(se.torlenor.android.R.id.construction_year, 49);
        sViewsWithIds.put(se.torlenor.android.R.id.fee, 50);
        sViewsWithIds.put(se.torlenor.android.R.id.max_fee_box, 51);
        sViewsWithIds.put(se.torlenor.android.R.id.published_since, 52);
        sViewsWithIds.put(se.torlenor.android.R.id.published_since_box, 53);
        sViewsWithIds.put(se.torlenor.android.R.id.open_house_time_text, 54);
        sViewsWithIds.put(se.torlenor.android.R.id.open_house_box, 55);
        sViewsWithIds.put(se.torlenor.android.R.id.water_distance_label, 56);
        sViewsWithIds.put(se.torlenor.android.R.id.water_distance_box, 57);
        sViewsWithIds.put(se.torlenor.android.R.id.plot_area, 58);
        sViewsWithIds.put(se.torlenor.android.R.id.plot_area_box, 59);
        sViewsWithIds.put(se.torlenor.android.R.id.price_perm2, 60);
        sViewsWithIds.put(se.torlenor.android.R.id.search_status_bar, 61);
        sViewsWithIds.put(se.torlenor.android.R.id.search_status_bar_separator, 62);
    }

    /**
     * Walks root once with mapBindings into a 63-entry array, slots 0 to 62. Slots 0 to 39 hold
     * the views that carry binding expressions and are cleared with setTag(null) below. Slots 40
     * to 62 hold the id-only views listed in sViewsWithIds.
     */
    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    /**
     * The 46 passed to the superclass is the number of observable slots, matching onFieldChange's
     * cases 0 to 45. Each bindings entry is cast to the type the superclass constructor takes in
     * that argument position, so reordering either side breaks the casts.
     */
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 46, (MaterialButton) bindings[37], (SwitchRowView) bindings[31], (TextView) bindings[49],
                (DoubleSpinner) bindings[21], (TextView) bindings[50], (ImageView) bindings[23], (Spinner) bindings[22], (LinearLayout) bindings[41],
                (SwitchRowView) bindings[28], (ChipGroup) bindings[36], (TextInputEditText) bindings[17], (TextInputLayout) bindings[45],
                (RecyclerView) bindings[18], (DoubleSpinner) bindings[15], (TextView) bindings[43], (ExtendedAutoCompleteTextView) bindings[3],
                (TextInputLayout) bindings[40], (RecyclerView) bindings[5], (ConstraintLayout) bindings[51], (ConstraintLayout) bindings[48],
                (ImageView) bindings[20], (View) bindings[46], (Spinner) bindings[19], (TextView) bindings[47], (ConstraintLayout) bindings[55],
                (ImageView) bindings[27], (Spinner) bindings[26], (TextView) bindings[54], (TextView) bindings[58], (ConstraintLayout) bindings[59],
                (ImageView) bindings[33], (Spinner) bindings[32], (TextView) bindings[44], (TextView) bindings[60], (DoubleSpinner) bindings[34],
                (DoubleSpinner) bindings[16], (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[12], (CheckBox) bindings[13],
                (CheckBox) bindings[11], (CheckBox) bindings[8], (CheckBox) bindings[6], (CheckBox) bindings[7], (TextView) bindings[52],
                (ConstraintLayout) bindings[53], (ImageView) bindings[25], (Spinner) bindings[24], (DoubleSpinner) bindings[14],
                (TextView) bindings[42], (LinearLayout) bindings[2], (ProgressBar) bindings[39], (ConstraintLayout) bindings[61], (View) bindings[62],
                (ProgressBar) bindings[4], (MaterialButton) bindings[38], (TextView) bindings[35], (ScrollView) bindings[1],
                (ConstraintLayout) bindings[57], (ImageView) bindings[30], (TextView) bindings[56], (Spinner) bindings[29]);
        // mapBindings finds the expression-bearing views through the tags the layout gives them.
        // Once they are mapped, those tags are cleared, which leaves each view's tag free.
        this.clearFieldsButton.setTag(null);
        this.coastlineDistanceOnlySwitch.setTag(null);
        this.constructionYearSpinners.setTag(null);
        this.feeClose.setTag(null);
        this.feeSpinner.setTag(null);
        this.hideRemovedBeforeOpenHouse.setTag(null);
        this.ignoredFilters.setTag(null);
        this.keywordInput.setTag(null);
        this.keywordRecyclerview.setTag(null);
        this.livingSpaceSpinners.setTag(null);
        this.locationInput.setTag(null);
        this.locationRecyclerview.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is the one view this class stores in its own
        // field instead of passing it to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newConstructionClose.setTag(null);
        this.newConstructionSpinner.setTag(null);
        this.openHouseClose.setTag(null);
        this.openHouseTimeSpinner.setTag(null);
        this.plotAreaClose.setTag(null);
        this.plotAreaSpinner.setTag(null);
        this.pricePerm2Spinners.setTag(null);
        this.priceSpinners.setTag(null);
        this.propertyButtonApartment.setTag(null);
        this.propertyButtonCottage.setTag(null);
        this.propertyButtonFarm.setTag(null);
        this.propertyButtonMisc.setTag(null);
        this.propertyButtonPlot.setTag(null);
        this.propertyButtonRowHouse.setTag(null);
        this.propertyButtonShowAll.setTag(null);
        this.propertyButtonVilla.setTag(null);
        this.publishedSinceClose.setTag(null);
        this.publishedSinceSpinner.setTag(null);
        this.roomsSpinners.setTag(null);
        this.searchFilterContent.setTag(null);
        this.searchSpinner.setTag(null);
        this.searchbarSpinner.setTag(null);
        this.showResultsButton.setTag(null);
        this.soldPropertiesFilterDisclaimer.setTag(null);
        this.svSearch.setTag(null);
        this.waterDistanceClose.setTag(null);
        this.waterDistanceSpinner.setTag(null);
        // Tags root with this binding so that the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        waterDistanceCloseCallback = new OnClickListener(this, 8);
        // Each callback is built with this instance and a source id, and the _internalCallback
        // methods switch on that id. Ids 1 to 12 are each used once: 1 is the editor action, 2 the
        // key pre-IME handler, 7 and 9 the check changes, and the rest clicks.
        coastlineDistanceOnlyCheckedCallback = new OnCheckedChangeListener(this, 9);
        plotAreaCloseCallback = new OnClickListener(this, 10);
        clearFieldsCallback = new OnClickListener(this, 11);
        locationInputKeyPreImeCallback = new OnKeyPreImeListener(this, 2);
        newConstructionCloseCallback = new OnClickListener(this, 3);
        showResultsCallback = new OnClickListener(this, 12);
        locationInputEditorActionCallback = new Function0(this, 1);
        openHouseCloseCallback = new OnClickListener(this, 6);
        hideRemovedBeforeOpenHouseCheckedCallback = new OnCheckedChangeListener(this, 7);
        feeCloseCallback = new OnClickListener(this, 4);
        publishedSinceCloseCallback = new OnClickListener(this, 5);
        // Replaces the initial all-ones flag value with the full-rebind bit alone and schedules
        // the first executeBindings. That first pass attaches the callbacks assigned just above,
        // so none of them is null when it is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending LiveData bits are dropped. Nothing is lost,
        // because every mask in executeBindings includes 0x800000000000 and all values are re-read
        // anyway.
        synchronized (this) {
            mDirtyFlags = 0x800000000000L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations before the pass runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the view-model and full-rebind bits. The
        // flags return to zero only at the start of executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 95 is the only variable id this binding accepts. It goes to setViewModel and returns
        // true; any other id returns false and changes nothing.
        if (95 == variableId) {
            setViewModel((SearchViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // After this assignment, bit 46 (0x400000000000) makes the next pass re-read every
        // LiveData from the new model, move each slot's observer onto it, and re-run the setup
        // calls that take the view model. Callbacks and inverse listeners are not re-attached,
        // because they read this.mViewModel each time they fire.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case casts the object to MutableLiveData and lets its handler set bit 1 <<
        // localFieldId. A slot outside 0 to 45 returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onRoomsSpinnerRightValueChanged((MutableLiveData) object, fieldId);
            case 1:
                return onShowResultsButtonTextChanged((MutableLiveData) object, fieldId);
            case 2:
                return onRowHouseSelectedChanged((MutableLiveData) object, fieldId);
            case 3:
                return onClearConstructionYearChanged((MutableLiveData) object, fieldId);
            case 4:
                return onClearFieldsButtonEnabledChanged((MutableLiveData) object, fieldId);
            case 5:
                return onIgnoredFiltersChanged((MutableLiveData) object, fieldId);
            case 6:
                return onClearPriceChanged((MutableLiveData) object, fieldId);
            case 7:
                return onFarmSelectedChanged((MutableLiveData) object, fieldId);
            case 8:
                return onClearSquareMeterPriceChanged((MutableLiveData) object, fieldId);
            case 9:
                return onLivingAreaSpinnerRightValueChanged((MutableLiveData) object, fieldId);
            case 10:
                return onShowAllSelectedChanged((MutableLiveData) object, fieldId);
            case 11:
                return onVillaSelectedChanged((MutableLiveData) object, fieldId);
            case 12:
                return onShowSearchSpinnerChanged((MutableLiveData) object, fieldId);
            case 13:
                return onFeeFromAdapterChanged((MutableLiveData) object, fieldId);
            case 14:
                return onOpenHouseFromAdapterChanged((MutableLiveData) object, fieldId);
            case 15:
                return onNewConstructionFromAdapterChanged((MutableLiveData) object, fieldId);
            case 16:
                return onApartmentSelectedChanged((MutableLiveData) object, fieldId);
            case 17:
                return onKeywordTextInputChanged((MutableLiveData) object, fieldId);
            case 18:
                return onCoastlineDistanceOnlyChanged((MutableLiveData) object, fieldId);
            case 19:
                return onMiscSelectedChanged((MutableLiveData) object, fieldId);
            case 20:
                return onHideRemovedBeforeOpenHouseChanged((MutableLiveData) object, fieldId);
            case 21:
                return onLivingAreaSpinnerLeftValueChanged((MutableLiveData) object, fieldId);
            case 22:
                return onPlotAreaFromAdapterChanged((MutableLiveData) object, fieldId);
            case 23:
                return onClearRoomsChanged((MutableLiveData) object, fieldId);
            case 24:
                return onOpenHouseSelectionChanged((MutableLiveData) object, fieldId);
            case 25:
                return onClearAutocompleteLocationInputFocusChanged((MutableLiveData) object, fieldId);
            case 26:
                return onLocationSearchInProgressChanged((MutableLiveData) object, fieldId);
            case 27:
                return onFeeSelectionChanged((MutableLiveData) object, fieldId);
            case 28:
                return onPriceSpinnerRightValueChanged((MutableLiveData) object, fieldId);
            case 29:
                return onNewConstructionSelectionChanged((MutableLiveData) object, fieldId);
            case 30:
                return onClearLivingAreaChanged((MutableLiveData) object, fieldId);
            case 31:
                return onPublishedSinceFromAdapterChanged((MutableLiveData) object, fieldId);
            case 32:
                return onRoomsSpinnerLeftValueChanged((MutableLiveData) object, fieldId);
            case 33:
                return onConstructionYearSpinnerLeftValueChanged((MutableLiveData) object, fieldId);
            case 34:
                return onSquareMeterPriceSpinnerLeftValueChanged((MutableLiveData) object, fieldId);
            case 35:
                return onPriceSpinnerLeftValueChanged((MutableLiveData) object, fieldId);
            case 36:
                return onWaterDistanceFromAdapterChanged((MutableLiveData) object, fieldId);
            case 37:
                return onQueryChanged((MutableLiveData) object, fieldId);
            case 38:
                return onSquareMeterPriceSpinnerRightValueChanged((MutableLiveData) object, fieldId);
            case 39:
                return onWaterDistanceSelectionChanged((MutableLiveData) object, fieldId);
            case 40:
                return onPublishedSinceSelectionChanged((MutableLiveData) object, fieldId);
            case 41:
                return onPlotAreaSelectedChanged((MutableLiveData) object, fieldId);
            case 42:
                return onPlotSelectedChanged((MutableLiveData) object, fieldId);
            case 43:
                return onConstructionYearSpinnerRightValueChanged((MutableLiveData) object, fieldId);
            case 44:
                return onClearedChanged((MutableLiveData) object, fieldId);
            case 45:
                return onCottageSelectedChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, bit 0x1, follows roomsSpinnerRightValue. Only field id 0, the id a LiveData change
     * reports, sets the bit. Returning true tells the base class to schedule a rebind, which then
     * calls setRightValue on roomsSpinners.
     */
    public final boolean onRoomsSpinnerRightValueChanged(MutableLiveData<Float> data, int fieldId) {
        if (fieldId == 0) {
            // The lock pairs with the snapshot-and-clear in executeBindings. A bit ORed in while a
            // pass is running either lands in that pass's snapshot or survives in the cleared
            // field for the next pass; it is never wiped in between.
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, follows showResultsButtonText, which becomes the text of showResultsButton.
     */
    public final boolean onShowResultsButtonTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, follows rowHouseSelected and drives setChecked on propertyButtonRowHouse.
     */
    public final boolean onRowHouseSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, follows clearConstructionYear, which is passed to clearSelection on
     * constructionYearSpinners.
     */
    public final boolean onClearConstructionYearChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, follows clearFieldsButtonEnabled and drives setEnabled on
     * clearFieldsButton.
     */
    public final boolean onClearFieldsButtonEnabledChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20, follows ignoredFilters. It drives the info chips and the visibility of
     * both the chip group and the disclaimer text.
     */
    public final boolean onIgnoredFiltersChanged(MutableLiveData<List<String>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40, follows clearPrice, which is passed to clearSelection on priceSpinners.
     */
    public final boolean onClearPriceChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80, follows farmSelected and sets the checked state of propertyButtonFarm.
     */
    public final boolean onFarmSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100, follows clearSquareMeterPrice, which clears pricePerm2Spinners.
     */
    public final boolean onClearSquareMeterPriceChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200, follows livingAreaSpinnerRightValue, the right bound of
     * livingSpaceSpinners.
     */
    public final boolean onLivingAreaSpinnerRightValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400, follows showAllSelected and drives propertyButtonShowAll.
     */
    public final boolean onShowAllSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800, follows villaSelected and drives propertyButtonVilla.
     */
    public final boolean onVillaSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000, follows showSearchSpinner, which sets the visibility of searchSpinner.
     */
    public final boolean onShowSearchSpinnerChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000, follows feeFromAdapter, which is written to feeSpinner through
     * setSpinnerSelection.
     */
    public final boolean onFeeFromAdapterChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000, follows openHouseFromAdapter, the value written to
     * openHouseTimeSpinner.
     */
    public final boolean onOpenHouseFromAdapterChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000, follows newConstructionFromAdapter, the value written to
     * newConstructionSpinner.
     */
    public final boolean onNewConstructionFromAdapterChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000, follows apartmentSelected and drives propertyButtonApartment.
     */
    public final boolean onApartmentSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000, follows keywordTextInput, which is set as the text of keywordInput.
     */
    public final boolean onKeywordTextInputChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000, follows coastlineDistanceOnly and sets the value of
     * coastlineDistanceOnlySwitch.
     */
    public final boolean onCoastlineDistanceOnlyChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, bit 0x80000, follows miscSelected and drives propertyButtonMisc.
     */
    public final boolean onMiscSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20, bit 0x100000, follows hideRemovedBeforeOpenHouse and sets the value of that switch.
     */
    public final boolean onHideRemovedBeforeOpenHouseChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21, bit 0x200000, follows livingAreaSpinnerLeftValue, the left bound of
     * livingSpaceSpinners.
     */
    public final boolean onLivingAreaSpinnerLeftValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22, bit 0x400000, follows plotAreaFromAdapter, the value written to plotAreaSpinner.
     */
    public final boolean onPlotAreaFromAdapterChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23, bit 0x800000, follows clearRooms, which is passed to clearSelection on
     * roomsSpinners.
     */
    public final boolean onClearRoomsChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 24, bit 0x1000000, follows openHouseSelection, the index set on openHouseTimeSpinner.
     */
    public final boolean onOpenHouseSelectionChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 25, bit 0x2000000, follows clearAutocompleteLocationInputFocus, which is passed to
     * clearInputFocus on locationInput.
     */
    public final boolean onClearAutocompleteLocationInputFocusChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 26, bit 0x4000000, follows locationSearchInProgress, which sets the visibility of
     * searchbarSpinner.
     */
    public final boolean onLocationSearchInProgressChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 27, bit 0x8000000, follows feeSelection, the index set on feeSpinner.
     */
    public final boolean onFeeSelectionChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 28, bit 0x10000000, follows priceSpinnerRightValue, the right bound of priceSpinners.
     */
    public final boolean onPriceSpinnerRightValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 29, bit 0x20000000, follows newConstructionSelection, the index set on
     * newConstructionSpinner.
     */
    public final boolean onNewConstructionSelectionChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 30, bit 0x40000000, follows clearLivingArea, which clears livingSpaceSpinners.
     */
    public final boolean onClearLivingAreaChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 31, bit 0x80000000, follows publishedSinceFromAdapter. The L suffix matters here: as an
     * int literal, 0x80000000 is negative and would sign-extend to set bits 31 to 63 when ORed
     * into the long.
     */
    public final boolean onPublishedSinceFromAdapterChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 32, bit 0x100000000, the first bit beyond int range, follows roomsSpinnerLeftValue.
     */
    public final boolean onRoomsSpinnerLeftValueChanged(MutableLiveData<Float> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 33, bit 0x200000000, follows constructionYearSpinnerLeftValue.
     */
    public final boolean onConstructionYearSpinnerLeftValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 34, bit 0x400000000, follows squareMeterPriceSpinnerLeftValue.
     */
    public final boolean onSquareMeterPriceSpinnerLeftValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 35, bit 0x800000000, follows priceSpinnerLeftValue.
     */
    public final boolean onPriceSpinnerLeftValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 36, bit 0x1000000000, follows waterDistanceFromAdapter, the value written to
     * waterDistanceSpinner.
     */
    public final boolean onWaterDistanceFromAdapterChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 37, bit 0x2000000000, follows query, which becomes the text of locationInput.
     */
    public final boolean onQueryChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 38, bit 0x4000000000, follows squareMeterPriceSpinnerRightValue.
     */
    public final boolean onSquareMeterPriceSpinnerRightValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 39, bit 0x8000000000, follows waterDistanceSelection, the index set on
     * waterDistanceSpinner.
     */
    public final boolean onWaterDistanceSelectionChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 40, bit 0x10000000000, follows publishedSinceSelection.
     */
    public final boolean onPublishedSinceSelectionChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 41, bit 0x20000000000, follows plotAreaSelected, the index of plotAreaSpinner.
     */
    public final boolean onPlotAreaSelectedChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 42, bit 0x40000000000, follows plotSelected and drives propertyButtonPlot.
     */
    public final boolean onPlotSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 43, bit 0x80000000000, follows constructionYearSpinnerRightValue.
     */
    public final boolean onConstructionYearSpinnerRightValueChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 44, bit 0x100000000000, follows onCleared. Because this bit sits in the top hex digit,
     * executeBindings tests it with the combined mask 0xd00000000000.
     */
    public final boolean onClearedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 45, bit 0x200000000000, is the last LiveData bit, just below the view-model bit. It
     * follows cottageSelected and is tested with mask 0xe00000000000.
     */
    public final boolean onCottageSelectedChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags, then fetches a value for every set bit, re-registering each
     * observed LiveData as it goes. Only after that does it write to the views the values whose
     * bits were set. Each value is fetched and written under the same mask, so the null, false and
     * 0 placeholders in the skipped branches never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock. Bits set by onFieldChange after this point stay in
        // the cleared field and trigger the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so that every step of this pass uses the same view model, even if
        // setViewModel runs during it.
        SearchViewModel mViewModel = this.mViewModel;
        Float roomsRightValue;
        String showResultsText;
        boolean isRowHouseSelected;
        boolean shouldClearConstructionYear;
        boolean isClearFieldsButtonEnabled;
        boolean shouldClearPrice;
        boolean isFarmSelected;
        TextView.OnEditorActionListener onEditorActionListener;
        AutocompleteLocationAdapter autoCompleteAdapter;
        boolean shouldClearSquareMeterPrice;
        boolean isShowAllSelected;
        boolean isVillaSelected;
        boolean isSearchSpinnerShown;
        Integer feeFromAdapterValue;
        String openHouseFromAdapterValue;
        String newConstructionFromAdapterValue;
        boolean isApartmentSelected;
        String keywordText;
        boolean isMiscSelected;
        boolean isHideRemovedBeforeOpenHouse;
        Integer plotAreaFromAdapterValue;
        boolean shouldClearRooms;
        int openHouseSelectionPosition;
        boolean isLocationSearchInProgress;
        int feeSelectionPosition;
        Integer priceRightValue;
        int newConstructionSelectionPosition;
        String publishedSinceFromAdapterValue;
        Float roomsLeftValue;
        Integer constructionYearLeftValue;
        Integer squareMeterPriceLeftValue;
        Integer priceLeftValue;
        Integer waterDistanceFromAdapterValue;
        Integer squareMeterPriceRightValue;
        int waterDistanceSelectionPosition;
        int publishedSinceSelectionPosition;
        int plotAreaSelectionPosition;
        boolean isPlotSelected;
        Integer constructionYearRightValue;
        LayoutTransition searchFilterContentLayoutTransition;
        ChipAdapter<Location> locationChipAdapter;
        boolean isCottageSelected;
        boolean isCleared;
        List ignoredFiltersList;
        ChipAdapter<String> keywordChipsAdapter;
        int hasIgnoredFilters;
        AdapterView.OnItemClickListener autoCompleteItemClickListener;
        Integer livingAreaRightValue;
        boolean isCoastlineDistanceOnly;
        String queryText;
        Integer livingAreaLeftValue;
        boolean shouldClearLocationInputFocus;
        boolean shouldClearLivingArea;
        // 0xffffffffffff covers bits 0 to 47, that is, every LiveData bit plus the view-model and
        // full-rebind bits. When none is set, the else branch gives every value its default and no
        // write below fires.
        if ((0xffffffffffffL & dirtyFlags) != 0L) {
            // Mask 0xc00000000001 is bit 0 plus 0x400000000000 plus 0x800000000000. A new view
            // model or a full rebind therefore re-reads this value as well, which is how the value
            // first reaches the view.
            if ((dirtyFlags & 0xc00000000001L) != 0L) {
                LiveData roomsSpinnerRightValue;
                if (mViewModel != null) {
                    roomsSpinnerRightValue = mViewModel.getRoomsSpinnerRightValue();
                } else {
                    roomsSpinnerRightValue = null;
                }
                // Points slot 0 at the current LiveData and replaces whatever that slot observed
                // before. On a view model switch, this moves the observer from the old model's
                // LiveData to the new one's.
                updateLiveDataRegistration(0, roomsSpinnerRightValue);
                if (roomsSpinnerRightValue != null) {
                    // Cast to Float and possibly null; a null goes on to setRightValue unchanged.
                    roomsRightValue = (Float) roomsSpinnerRightValue.getValue();
                } else {
                    roomsRightValue = null;
                }
            } else {
                roomsRightValue = null;
            }
            // Only a view-model change or a full rebind fetches these six. They are plain objects
            // rather than LiveData and are not observed, so a replacement inside the view model is
            // picked up only at the next setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00000000000L) != 0L && mViewModel != null) {
                searchFilterContentLayoutTransition = mViewModel.getSearchFilterContentLayoutTransition();
                locationChipAdapter = mViewModel.getLocationChipAdapter();
                onEditorActionListener = mViewModel.getOnEditorActionListener();
                autoCompleteAdapter = mViewModel.getAutoCompleteAdapter();
                autoCompleteItemClickListener = mViewModel.getAutoCompleteItemClickListener();
                keywordChipsAdapter = mViewModel.getKeywordChipsAdapter();
            } else {
                searchFilterContentLayoutTransition = null;
                locationChipAdapter = null;
                onEditorActionListener = null;
                autoCompleteAdapter = null;
                autoCompleteItemClickListener = null;
                keywordChipsAdapter = null;
            }
            // Slot 1: a missing LiveData and a null value both give a null button text.
            if ((dirtyFlags & 0xc00000000002L) != 0L) {
                LiveData showResultsButtonText;
                if (mViewModel != null) {
                    showResultsButtonText = mViewModel.getShowResultsButtonText();
                } else {
                    showResultsButtonText = null;
                }
                updateLiveDataRegistration(1, showResultsButtonText);
                if (showResultsButtonText != null) {
                    showResultsText = (String) showResultsButtonText.getValue();
                } else {
                    showResultsText = null;
                }
            } else {
                showResultsText = null;
            }
            // Slot 2 goes through safeUnbox, which turns a null Boolean into false. For example,
            // an unset rowHouseSelected leaves the box unchecked.
            if ((dirtyFlags & 0xc00000000004L) != 0L) {
                LiveData rowHouseSelected;
                if (mViewModel != null) {
                    rowHouseSelected = mViewModel.getRowHouseSelected();
                } else {
                    rowHouseSelected = null;
                }
                updateLiveDataRegistration(2, rowHouseSelected);
                isRowHouseSelected = ViewDataBinding.safeUnbox(rowHouseSelected != null ? (Boolean) rowHouseSelected.getValue()
                        : null);
            } else {
                isRowHouseSelected = false;
            }
            // Slot 3: a null value becomes false before it reaches clearSelection.
            if ((dirtyFlags & 0xc00000000008L) != 0L) {
                LiveData clearConstructionYear;
                if (mViewModel != null) {
                    clearConstructionYear = mViewModel.getClearConstructionYear();
                } else {
                    clearConstructionYear = null;
                }
                updateLiveDataRegistration(3, clearConstructionYear);
                shouldClearConstructionYear = ViewDataBinding.safeUnbox(clearConstructionYear != null
                        ? (Boolean) clearConstructionYear.getValue() : null);
            } else {
                shouldClearConstructionYear = false;
            }
            // Slot 4: a null value unboxes to false, so an unset LiveData disables the
            // clear-fields button.
            if ((dirtyFlags & 0xc00000000010L) != 0L) {
                LiveData clearFieldsButtonEnabled;
                if (mViewModel != null) {
                    clearFieldsButtonEnabled = mViewModel.getClearFieldsButtonEnabled();
                } else {
                    clearFieldsButtonEnabled = null;
                }
                updateLiveDataRegistration(4, clearFieldsButtonEnabled);
                isClearFieldsButtonEnabled = ViewDataBinding.safeUnbox(clearFieldsButtonEnabled != null
                        ? (Boolean) clearFieldsButtonEnabled.getValue() : null);
            } else {
                isClearFieldsButtonEnabled = false;
            }
            // Slot 5 is the only value with a branch. Besides the list, it records in
            // hasIgnoredFilters whether the list is present. The flag is 1 for a non-null list and
            // 0 for null.
            long ignoredFiltersFlags = dirtyFlags & 0xc00000000020L;
            if (ignoredFiltersFlags != 0L) {
                LiveData ignoredFilters;
                if (mViewModel != null) {
                    ignoredFilters = mViewModel.getIgnoredFilters();
                } else {
                    ignoredFilters = null;
                }
                updateLiveDataRegistration(5, ignoredFilters);
                if (ignoredFilters != null) {
                    ignoredFiltersList = (List) ignoredFilters.getValue();
                } else {
                    ignoredFiltersList = null;
                }
                if (ignoredFiltersList != null) {
                    hasIgnoredFilters = 1;
                } else {
                    hasIgnoredFilters = 0;
                }
                if (ignoredFiltersFlags != 0L) {
                    // Marks local bit 49 (0x2000000000000) when the list is present and bit 48
                    // when it is absent. These bits exist only in this pass's copy and never reach
                    // mDirtyFlags; bit 49 is what ignoredFiltersNotEmpty tests after the read
                    // phase.
                    if (hasIgnoredFilters != 0) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                ignoredFiltersList = null;
                hasIgnoredFilters = 0;
            }
            // Slot 6: clearPrice, with null unboxed to false.
            if ((dirtyFlags & 0xc00000000040L) != 0L) {
                LiveData clearPrice;
                if (mViewModel != null) {
                    clearPrice = mViewModel.getClearPrice();
                } else {
                    clearPrice = null;
                }
                updateLiveDataRegistration(6, clearPrice);
                shouldClearPrice = ViewDataBinding.safeUnbox(clearPrice != null ? (Boolean) clearPrice.getValue() : null);
            } else {
                shouldClearPrice = false;
            }
            // Slot 7: farmSelected, with null unboxed to false.
            if ((dirtyFlags & 0xc00000000080L) != 0L) {
                LiveData farmSelected;
                if (mViewModel != null) {
                    farmSelected = mViewModel.getFarmSelected();
                } else {
                    farmSelected = null;
                }
                updateLiveDataRegistration(7, farmSelected);
                isFarmSelected = ViewDataBinding.safeUnbox(farmSelected != null ? (Boolean) farmSelected.getValue() : null);
            } else {
                isFarmSelected = false;
            }
            // Slot 8: clearSquareMeterPrice, with null unboxed to false.
            if ((dirtyFlags & 0xc00000000100L) != 0L) {
                LiveData clearSquareMeterPrice;
                if (mViewModel != null) {
                    clearSquareMeterPrice = mViewModel.getClearSquareMeterPrice();
                } else {
                    clearSquareMeterPrice = null;
                }
                updateLiveDataRegistration(8, clearSquareMeterPrice);
                shouldClearSquareMeterPrice = ViewDataBinding.safeUnbox(clearSquareMeterPrice != null
                        ? (Boolean) clearSquareMeterPrice.getValue() : null);
            } else {
                shouldClearSquareMeterPrice = false;
            }
            // Slot 9: the living area right bound is cast to Integer, and a null goes on to
            // setRightValue.
            if ((dirtyFlags & 0xc00000000200L) != 0L) {
                LiveData livingAreaSpinnerRightValue;
                if (mViewModel != null) {
                    livingAreaSpinnerRightValue = mViewModel.getLivingAreaSpinnerRightValue();
                } else {
                    livingAreaSpinnerRightValue = null;
                }
                updateLiveDataRegistration(9, livingAreaSpinnerRightValue);
                if (livingAreaSpinnerRightValue != null) {
                    livingAreaRightValue = (Integer) livingAreaSpinnerRightValue.getValue();
                } else {
                    livingAreaRightValue = null;
                }
            } else {
                livingAreaRightValue = null;
            }
            // Slot 10: showAllSelected, with null unboxed to false.
            if ((dirtyFlags & 0xc00000000400L) != 0L) {
                LiveData showAllSelected;
                if (mViewModel != null) {
                    showAllSelected = mViewModel.getShowAllSelected();
                } else {
                    showAllSelected = null;
                }
                updateLiveDataRegistration(10, showAllSelected);
                isShowAllSelected = ViewDataBinding.safeUnbox(showAllSelected != null ? (Boolean) showAllSelected.getValue()
                        : null);
            } else {
                isShowAllSelected = false;
            }
            // Slot 11: villaSelected, with null unboxed to false.
            if ((dirtyFlags & 0xc00000000800L) != 0L) {
                LiveData villaSelected;
                if (mViewModel != null) {
                    villaSelected = mViewModel.getVillaSelected();
                } else {
                    villaSelected = null;
                }
                updateLiveDataRegistration(11, villaSelected);
                isVillaSelected = ViewDataBinding.safeUnbox(villaSelected != null ? (Boolean) villaSelected.getValue() : null);
            } else {
                isVillaSelected = false;
            }
            // Slot 12: a null showSearchSpinner becomes false, which hides searchSpinner.
            if ((dirtyFlags & 0xc00000001000L) != 0L) {
                LiveData showSearchSpinner;
                if (mViewModel != null) {
                    showSearchSpinner = mViewModel.getShowSearchSpinner();
                } else {
                    showSearchSpinner = null;
                }
                updateLiveDataRegistration(12, showSearchSpinner);
                isSearchSpinnerShown = ViewDataBinding.safeUnbox(showSearchSpinner != null
                        ? (Boolean) showSearchSpinner.getValue() : null);
            } else {
                isSearchSpinnerShown = false;
            }
            // Slot 13: the fee value is kept as a nullable Integer for setSpinnerSelection.
            if ((dirtyFlags & 0xc00000002000L) != 0L) {
                LiveData feeFromAdapter;
                if (mViewModel != null) {
                    feeFromAdapter = mViewModel.getFeeFromAdapter();
                } else {
                    feeFromAdapter = null;
                }
                updateLiveDataRegistration(13, feeFromAdapter);
                if (feeFromAdapter != null) {
                    feeFromAdapterValue = (Integer) feeFromAdapter.getValue();
                } else {
                    feeFromAdapterValue = null;
                }
            } else {
                feeFromAdapterValue = null;
            }
            // Slot 14: the open-house value is a nullable String.
            if ((dirtyFlags & 0xc00000004000L) != 0L) {
                LiveData openHouseFromAdapter;
                if (mViewModel != null) {
                    openHouseFromAdapter = mViewModel.getOpenHouseFromAdapter();
                } else {
                    openHouseFromAdapter = null;
                }
                updateLiveDataRegistration(14, openHouseFromAdapter);
                if (openHouseFromAdapter != null) {
                    openHouseFromAdapterValue = (String) openHouseFromAdapter.getValue();
                } else {
                    openHouseFromAdapterValue = null;
                }
            } else {
                openHouseFromAdapterValue = null;
            }
            // Slot 15: the new-construction value is a nullable String.
            if ((dirtyFlags & 0xc00000008000L) != 0L) {
                LiveData newConstructionFromAdapter;
                if (mViewModel != null) {
                    newConstructionFromAdapter = mViewModel.getNewConstructionFromAdapter();
                } else {
                    newConstructionFromAdapter = null;
                }
                updateLiveDataRegistration(15, newConstructionFromAdapter);
                if (newConstructionFromAdapter != null) {
                    newConstructionFromAdapterValue = (String) newConstructionFromAdapter.getValue();
                } else {
                    newConstructionFromAdapterValue = null;
                }
            } else {
                newConstructionFromAdapterValue = null;
            }
            // Slot 16: apartmentSelected, with null unboxed to false.
            if ((dirtyFlags & 0xc00000010000L) != 0L) {
                LiveData apartmentSelected;
                if (mViewModel != null) {
                    apartmentSelected = mViewModel.getApartmentSelected();
                } else {
                    apartmentSelected = null;
                }
                updateLiveDataRegistration(16, apartmentSelected);
                isApartmentSelected = ViewDataBinding.safeUnbox(apartmentSelected != null
                        ? (Boolean) apartmentSelected.getValue() : null);
            } else {
                isApartmentSelected = false;
            }
            // Slot 17: the keyword text, which may be null, for setText on keywordInput.
            if ((dirtyFlags & 0xc00000020000L) != 0L) {
                LiveData keywordTextInput;
                if (mViewModel != null) {
                    keywordTextInput = mViewModel.getKeywordTextInput();
                } else {
                    keywordTextInput = null;
                }
                updateLiveDataRegistration(17, keywordTextInput);
                if (keywordTextInput != null) {
                    keywordText = (String) keywordTextInput.getValue();
                } else {
                    keywordText = null;
                }
            } else {
                keywordText = null;
            }
            // Slot 18: coastlineDistanceOnly, with null unboxed to false.
            if ((dirtyFlags & 0xc00000040000L) != 0L) {
                LiveData coastlineDistanceOnly;
                if (mViewModel != null) {
                    coastlineDistanceOnly = mViewModel.getCoastlineDistanceOnly();
                } else {
                    coastlineDistanceOnly = null;
                }
                updateLiveDataRegistration(18, coastlineDistanceOnly);
                isCoastlineDistanceOnly = ViewDataBinding.safeUnbox(coastlineDistanceOnly != null
                        ? (Boolean) coastlineDistanceOnly.getValue() : null);
            } else {
                isCoastlineDistanceOnly = false;
            }
            // Slot 19: miscSelected, with null unboxed to false.
            if ((dirtyFlags & 0xc00000080000L) != 0L) {
                LiveData miscSelected;
                if (mViewModel != null) {
                    miscSelected = mViewModel.getMiscSelected();
                } else {
                    miscSelected = null;
                }
                updateLiveDataRegistration(19, miscSelected);
                isMiscSelected = ViewDataBinding.safeUnbox(miscSelected != null ? (Boolean) miscSelected.getValue() : null);
            } else {
                isMiscSelected = false;
            }
            // Slot 20: hideRemovedBeforeOpenHouse, with null unboxed to false.
            if ((dirtyFlags & 0xc00000100000L) != 0L) {
                LiveData hideRemovedBeforeOpenHouse;
                if (mViewModel != null) {
                    hideRemovedBeforeOpenHouse = mViewModel.getHideRemovedBeforeOpenHouse();
                } else {
                    hideRemovedBeforeOpenHouse = null;
                }
                updateLiveDataRegistration(20, hideRemovedBeforeOpenHouse);
                isHideRemovedBeforeOpenHouse = ViewDataBinding.safeUnbox(hideRemovedBeforeOpenHouse != null
                        ? (Boolean) hideRemovedBeforeOpenHouse.getValue() : null);
            } else {
                isHideRemovedBeforeOpenHouse = false;
            }
            // Slot 21: the living area left bound as a nullable Integer.
            if ((dirtyFlags & 0xc00000200000L) != 0L) {
                LiveData livingAreaSpinnerLeftValue;
                if (mViewModel != null) {
                    livingAreaSpinnerLeftValue = mViewModel.getLivingAreaSpinnerLeftValue();
                } else {
                    livingAreaSpinnerLeftValue = null;
                }
                updateLiveDataRegistration(21, livingAreaSpinnerLeftValue);
                if (livingAreaSpinnerLeftValue != null) {
                    livingAreaLeftValue = (Integer) livingAreaSpinnerLeftValue.getValue();
                } else {
                    livingAreaLeftValue = null;
                }
            } else {
                livingAreaLeftValue = null;
            }
            // Slot 22: the plot area value as a nullable Integer.
            if ((dirtyFlags & 0xc00000400000L) != 0L) {
                LiveData plotAreaFromAdapter;
                if (mViewModel != null) {
                    plotAreaFromAdapter = mViewModel.getPlotAreaFromAdapter();
                } else {
                    plotAreaFromAdapter = null;
                }
                updateLiveDataRegistration(22, plotAreaFromAdapter);
                if (plotAreaFromAdapter != null) {
                    plotAreaFromAdapterValue = (Integer) plotAreaFromAdapter.getValue();
                } else {
                    plotAreaFromAdapterValue = null;
                }
            } else {
                plotAreaFromAdapterValue = null;
            }
            // Slot 23: clearRooms, with null unboxed to false.
            if ((dirtyFlags & 0xc00000800000L) != 0L) {
                LiveData clearRooms;
                if (mViewModel != null) {
                    clearRooms = mViewModel.getClearRooms();
                } else {
                    clearRooms = null;
                }
                updateLiveDataRegistration(23, clearRooms);
                shouldClearRooms = ViewDataBinding.safeUnbox(clearRooms != null ? (Boolean) clearRooms.getValue() : null);
            } else {
                shouldClearRooms = false;
            }
            // Slot 24: safeUnbox turns a null Integer into 0. For example, an unset
            // openHouseSelection selects index 0.
            if ((dirtyFlags & 0xc00001000000L) != 0L) {
                LiveData openHouseSelection;
                if (mViewModel != null) {
                    openHouseSelection = mViewModel.getOpenHouseSelection();
                } else {
                    openHouseSelection = null;
                }
                updateLiveDataRegistration(24, openHouseSelection);
                openHouseSelectionPosition = ViewDataBinding.safeUnbox(openHouseSelection != null
                        ? (Integer) openHouseSelection.getValue() : null);
            } else {
                openHouseSelectionPosition = 0;
            }
            // Slot 25: the clear-focus request, with null unboxed to false.
            if ((dirtyFlags & 0xc00002000000L) != 0L) {
                LiveData clearAutocompleteLocationInputFocus;
                if (mViewModel != null) {
                    clearAutocompleteLocationInputFocus = mViewModel.getClearAutocompleteLocationInputFocus();
                } else {
                    clearAutocompleteLocationInputFocus = null;
                }
                updateLiveDataRegistration(25, clearAutocompleteLocationInputFocus);
                shouldClearLocationInputFocus = ViewDataBinding.safeUnbox(clearAutocompleteLocationInputFocus != null
                        ? (Boolean) clearAutocompleteLocationInputFocus.getValue() : null);
            } else {
                shouldClearLocationInputFocus = false;
            }
            // Slot 26: locationSearchInProgress, with null unboxed to false, which hides
            // searchbarSpinner.
            if ((dirtyFlags & 0xc00004000000L) != 0L) {
                LiveData locationSearchInProgress;
                if (mViewModel != null) {
                    locationSearchInProgress = mViewModel.getLocationSearchInProgress();
                } else {
                    locationSearchInProgress = null;
                }
                updateLiveDataRegistration(26, locationSearchInProgress);
                isLocationSearchInProgress = ViewDataBinding.safeUnbox(locationSearchInProgress != null
                        ? (Boolean) locationSearchInProgress.getValue() : null);
            } else {
                isLocationSearchInProgress = false;
            }
            // Slot 27: the fee index, where null becomes 0.
            if ((dirtyFlags & 0xc00008000000L) != 0L) {
                LiveData feeSelection;
                if (mViewModel != null) {
                    feeSelection = mViewModel.getFeeSelection();
                } else {
                    feeSelection = null;
                }
                updateLiveDataRegistration(27, feeSelection);
                feeSelectionPosition = ViewDataBinding.safeUnbox(feeSelection != null ? (Integer) feeSelection.getValue() : null);
            } else {
                feeSelectionPosition = 0;
            }
            // Slot 28: the price right bound as a nullable Integer.
            if ((dirtyFlags & 0xc00010000000L) != 0L) {
                LiveData priceSpinnerRightValue;
                if (mViewModel != null) {
                    priceSpinnerRightValue = mViewModel.getPriceSpinnerRightValue();
                } else {
                    priceSpinnerRightValue = null;
                }
                updateLiveDataRegistration(28, priceSpinnerRightValue);
                if (priceSpinnerRightValue != null) {
                    priceRightValue = (Integer) priceSpinnerRightValue.getValue();
                } else {
                    priceRightValue = null;
                }
            } else {
                priceRightValue = null;
            }
            // Slot 29: the new-construction index, where null becomes 0.
            if ((dirtyFlags & 0xc00020000000L) != 0L) {
                LiveData newConstructionSelection;
                if (mViewModel != null) {
                    newConstructionSelection = mViewModel.getNewConstructionSelection();
                } else {
                    newConstructionSelection = null;
                }
                updateLiveDataRegistration(29, newConstructionSelection);
                newConstructionSelectionPosition = ViewDataBinding.safeUnbox(newConstructionSelection != null
                        ? (Integer) newConstructionSelection.getValue() : null);
            } else {
                newConstructionSelectionPosition = 0;
            }
            // Slot 30: clearLivingArea, with null unboxed to false.
            if ((dirtyFlags & 0xc00040000000L) != 0L) {
                LiveData clearLivingArea;
                if (mViewModel != null) {
                    clearLivingArea = mViewModel.getClearLivingArea();
                } else {
                    clearLivingArea = null;
                }
                updateLiveDataRegistration(30, clearLivingArea);
                shouldClearLivingArea = ViewDataBinding.safeUnbox(clearLivingArea != null ? (Boolean) clearLivingArea.getValue()
                        : null);
            } else {
                shouldClearLivingArea = false;
            }
            // Slot 31: the published-since value, a nullable String.
            if ((dirtyFlags & 0xc00080000000L) != 0L) {
                LiveData publishedSinceFromAdapter;
                if (mViewModel != null) {
                    publishedSinceFromAdapter = mViewModel.getPublishedSinceFromAdapter();
                } else {
                    publishedSinceFromAdapter = null;
                }
                updateLiveDataRegistration(31, publishedSinceFromAdapter);
                if (publishedSinceFromAdapter != null) {
                    publishedSinceFromAdapterValue = (String) publishedSinceFromAdapter.getValue();
                } else {
                    publishedSinceFromAdapterValue = null;
                }
            } else {
                publishedSinceFromAdapterValue = null;
            }
            // Slot 32: the rooms left bound, cast to Float.
            if ((dirtyFlags & 0xc00100000000L) != 0L) {
                LiveData roomsSpinnerLeftValue;
                if (mViewModel != null) {
                    roomsSpinnerLeftValue = mViewModel.getRoomsSpinnerLeftValue();
                } else {
                    roomsSpinnerLeftValue = null;
                }
                updateLiveDataRegistration(32, roomsSpinnerLeftValue);
                if (roomsSpinnerLeftValue != null) {
                    roomsLeftValue = (Float) roomsSpinnerLeftValue.getValue();
                } else {
                    roomsLeftValue = null;
                }
            } else {
                roomsLeftValue = null;
            }
            // Slot 33: the construction year left bound.
            if ((dirtyFlags & 0xc00200000000L) != 0L) {
                LiveData constructionYearSpinnerLeftValue;
                if (mViewModel != null) {
                    constructionYearSpinnerLeftValue = mViewModel.getConstructionYearSpinnerLeftValue();
                } else {
                    constructionYearSpinnerLeftValue = null;
                }
                updateLiveDataRegistration(33, constructionYearSpinnerLeftValue);
                if (constructionYearSpinnerLeftValue != null) {
                    constructionYearLeftValue = (Integer) constructionYearSpinnerLeftValue.getValue();
                } else {
                    constructionYearLeftValue = null;
                }
            } else {
                constructionYearLeftValue = null;
            }
            // Slot 34: the price-per-square-metre left bound.
            if ((dirtyFlags & 0xc00400000000L) != 0L) {
                LiveData squareMeterPriceSpinnerLeftValue;
                if (mViewModel != null) {
                    squareMeterPriceSpinnerLeftValue = mViewModel.getSquareMeterPriceSpinnerLeftValue();
                } else {
                    squareMeterPriceSpinnerLeftValue = null;
                }
                updateLiveDataRegistration(34, squareMeterPriceSpinnerLeftValue);
                if (squareMeterPriceSpinnerLeftValue != null) {
                    squareMeterPriceLeftValue = (Integer) squareMeterPriceSpinnerLeftValue.getValue();
                } else {
                    squareMeterPriceLeftValue = null;
                }
            } else {
                squareMeterPriceLeftValue = null;
            }
            // Slot 35: the price left bound.
            if ((dirtyFlags & 0xc00800000000L) != 0L) {
                LiveData priceSpinnerLeftValue;
                if (mViewModel != null) {
                    priceSpinnerLeftValue = mViewModel.getPriceSpinnerLeftValue();
                } else {
                    priceSpinnerLeftValue = null;
                }
                updateLiveDataRegistration(35, priceSpinnerLeftValue);
                if (priceSpinnerLeftValue != null) {
                    priceLeftValue = (Integer) priceSpinnerLeftValue.getValue();
                } else {
                    priceLeftValue = null;
                }
            } else {
                priceLeftValue = null;
            }
            // Slot 36: the water distance value as a nullable Integer.
            if ((dirtyFlags & 0xc01000000000L) != 0L) {
                LiveData waterDistanceFromAdapter;
                if (mViewModel != null) {
                    waterDistanceFromAdapter = mViewModel.getWaterDistanceFromAdapter();
                } else {
                    waterDistanceFromAdapter = null;
                }
                updateLiveDataRegistration(36, waterDistanceFromAdapter);
                if (waterDistanceFromAdapter != null) {
                    waterDistanceFromAdapterValue = (Integer) waterDistanceFromAdapter.getValue();
                } else {
                    waterDistanceFromAdapterValue = null;
                }
            } else {
                waterDistanceFromAdapterValue = null;
            }
            // Slot 37: query, the text destined for locationInput.
            if ((dirtyFlags & 0xc02000000000L) != 0L) {
                LiveData query;
                if (mViewModel != null) {
                    query = mViewModel.getQuery();
                } else {
                    query = null;
                }
                updateLiveDataRegistration(37, query);
                if (query != null) {
                    queryText = (String) query.getValue();
                } else {
                    queryText = null;
                }
            } else {
                queryText = null;
            }
            // Slot 38: the price-per-square-metre right bound.
            if ((dirtyFlags & 0xc04000000000L) != 0L) {
                LiveData squareMeterPriceSpinnerRightValue;
                if (mViewModel != null) {
                    squareMeterPriceSpinnerRightValue = mViewModel.getSquareMeterPriceSpinnerRightValue();
                } else {
                    squareMeterPriceSpinnerRightValue = null;
                }
                updateLiveDataRegistration(38, squareMeterPriceSpinnerRightValue);
                if (squareMeterPriceSpinnerRightValue != null) {
                    squareMeterPriceRightValue = (Integer) squareMeterPriceSpinnerRightValue.getValue();
                } else {
                    squareMeterPriceRightValue = null;
                }
            } else {
                squareMeterPriceRightValue = null;
            }
            // Slot 39: the water distance index, where null becomes 0.
            if ((dirtyFlags & 0xc08000000000L) != 0L) {
                LiveData waterDistanceSelection;
                if (mViewModel != null) {
                    waterDistanceSelection = mViewModel.getWaterDistanceSelection();
                } else {
                    waterDistanceSelection = null;
                }
                updateLiveDataRegistration(39, waterDistanceSelection);
                waterDistanceSelectionPosition = ViewDataBinding.safeUnbox(waterDistanceSelection != null
                        ? (Integer) waterDistanceSelection.getValue() : null);
            } else {
                waterDistanceSelectionPosition = 0;
            }
            // Slot 40: the published-since index, where null becomes 0.
            if ((dirtyFlags & 0xc10000000000L) != 0L) {
                LiveData publishedSinceSelection;
                if (mViewModel != null) {
                    publishedSinceSelection = mViewModel.getPublishedSinceSelection();
                } else {
                    publishedSinceSelection = null;
                }
                updateLiveDataRegistration(40, publishedSinceSelection);
                publishedSinceSelectionPosition = ViewDataBinding.safeUnbox(publishedSinceSelection != null
                        ? (Integer) publishedSinceSelection.getValue() : null);
            } else {
                publishedSinceSelectionPosition = 0;
            }
            // Slot 41: the plot area index, where null becomes 0.
            if ((dirtyFlags & 0xc20000000000L) != 0L) {
                LiveData plotAreaSelected;
                if (mViewModel != null) {
                    plotAreaSelected = mViewModel.getPlotAreaSelected();
                } else {
                    plotAreaSelected = null;
                }
                updateLiveDataRegistration(41, plotAreaSelected);
                plotAreaSelectionPosition = ViewDataBinding.safeUnbox(plotAreaSelected != null ? (Integer) plotAreaSelected.getValue()
                        : null);
            } else {
                plotAreaSelectionPosition = 0;
            }
            // Slot 42: plotSelected, with null unboxed to false.
            if ((dirtyFlags & 0xc40000000000L) != 0L) {
                LiveData plotSelected;
                if (mViewModel != null) {
                    plotSelected = mViewModel.getPlotSelected();
                } else {
                    plotSelected = null;
                }
                updateLiveDataRegistration(42, plotSelected);
                isPlotSelected = ViewDataBinding.safeUnbox(plotSelected != null ? (Boolean) plotSelected.getValue() : null);
            } else {
                isPlotSelected = false;
            }
            // Slot 43: the construction year right bound.
            if ((dirtyFlags & 0xc80000000000L) != 0L) {
                LiveData constructionYearSpinnerRightValue;
                if (mViewModel != null) {
                    constructionYearSpinnerRightValue = mViewModel.getConstructionYearSpinnerRightValue();
                } else {
                    constructionYearSpinnerRightValue = null;
                }
                updateLiveDataRegistration(43, constructionYearSpinnerRightValue);
                if (constructionYearSpinnerRightValue != null) {
                    constructionYearRightValue = (Integer) constructionYearSpinnerRightValue.getValue();
                } else {
                    constructionYearRightValue = null;
                }
            } else {
                constructionYearRightValue = null;
            }
            // Slot 44: 0xd00000000000 is 0x100000000000 plus the view-model and full-rebind bits,
            // written as one hex digit.
            if ((dirtyFlags & 0xd00000000000L) != 0L) {
                LiveData onCleared;
                if (mViewModel != null) {
                    onCleared = mViewModel.getOnCleared();
                } else {
                    onCleared = null;
                }
                updateLiveDataRegistration(44, onCleared);
                isCleared = ViewDataBinding.safeUnbox(onCleared != null ? (Boolean) onCleared.getValue() : null);
            } else {
                isCleared = false;
            }
            // Slot 45: 0xe00000000000 is 0x200000000000 plus the same two top bits.
            if ((dirtyFlags & 0xe00000000000L) != 0L) {
                LiveData cottageSelected;
                if (mViewModel != null) {
                    cottageSelected = mViewModel.getCottageSelected();
                } else {
                    cottageSelected = null;
                }
                updateLiveDataRegistration(45, cottageSelected);
                isCottageSelected = ViewDataBinding.safeUnbox(cottageSelected != null ? (Boolean) cottageSelected.getValue()
                        : null);
            } else {
                isCottageSelected = false;
            }
        } else {
            // Reached only when none of bits 0 to 47 is set. Every write below tests a mask inside
            // those bits, and bit 49 is never set here, so these defaults are never written to a
            // view.
            ignoredFiltersList = null;
            isCoastlineDistanceOnly = false;
            constructionYearLeftValue = null;
            constructionYearRightValue = null;
            shouldClearConstructionYear = false;
            isClearFieldsButtonEnabled = false;
            livingAreaLeftValue = null;
            shouldClearLivingArea = false;
            autoCompleteAdapter = null;
            onEditorActionListener = null;
            keywordChipsAdapter = null;
            autoCompleteItemClickListener = null;
            isCottageSelected = false;
            isCleared = false;
            shouldClearLocationInputFocus = false;
            queryText = null;
            livingAreaRightValue = null;
            hasIgnoredFilters = 0;
            keywordText = null;
            isHideRemovedBeforeOpenHouse = false;
            feeFromAdapterValue = null;
            feeSelectionPosition = 0;
            searchFilterContentLayoutTransition = null;
            locationChipAdapter = null;
            newConstructionSelectionPosition = 0;
            newConstructionFromAdapterValue = null;
            openHouseSelectionPosition = 0;
            openHouseFromAdapterValue = null;
            plotAreaSelectionPosition = 0;
            plotAreaFromAdapterValue = null;
            shouldClearSquareMeterPrice = false;
            squareMeterPriceLeftValue = null;
            squareMeterPriceRightValue = null;
            priceLeftValue = null;
            priceRightValue = null;
            isApartmentSelected = false;
            isMiscSelected = false;
            isPlotSelected = false;
            isShowAllSelected = false;
            isVillaSelected = false;
            publishedSinceSelectionPosition = 0;
            publishedSinceFromAdapterValue = null;
            shouldClearRooms = false;
            roomsLeftValue = null;
            isSearchSpinnerShown = false;
            isLocationSearchInProgress = false;
            waterDistanceSelectionPosition = 0;
            waterDistanceFromAdapterValue = null;
            roomsRightValue = null;
            showResultsText = null;
            isRowHouseSelected = false;
            shouldClearPrice = false;
            isFarmSelected = false;
        }
        // The ignored filters are shown only when the list is present and not empty
        boolean ignoredFiltersNotEmpty = (dirtyFlags & 0x2000000000000L) != 0L
                ? !(ignoredFiltersList != null ? ignoredFiltersList.isEmpty() : false) : false;
        // Computed again here because the copy inside the read phase is scoped to its branch. It
        // gates the chip and visibility writes for slot 5.
        long ignoredFiltersFlags = dirtyFlags & 0xc00000000020L;
        // Worked cases: a list ["a"] gives hasIgnoredFilters 1 and a non-empty list, so true. An
        // empty list gives false. A null list gives hasIgnoredFilters 0 and false. When slot 5 is
        // clean the value is false, and the write that would use it is skipped.
        boolean showIgnoredFilters = ignoredFiltersFlags != 0L ? hasIgnoredFilters != 0 ? ignoredFiltersNotEmpty : false : false;
        // The enabled state follows slot 4.
        if ((dirtyFlags & 0xc00000000010L) != 0L) {
            this.clearFieldsButton.setEnabled(isClearFieldsButtonEnabled);
        }
        // Runs only after invalidateAll, never on setViewModel alone. None of these calls takes
        // the view model: the callbacks and inverse listeners attached here look up
        // this.mViewModel when they fire.
        if ((0x800000000000L & dirtyFlags) != 0L) {
            this.clearFieldsButton.setOnClickListener(clearFieldsCallback);
            // Attaches both the source-id-9 check callback and the inverse listener that writes
            // coastlineDistanceOnly. A user toggle can therefore reach both
            // coastlineDistanceOnlyChanged and the LiveData.
            SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.coastlineDistanceOnlySwitch, coastlineDistanceOnlyCheckedCallback,
                    coastlineDistanceOnlySwitchIsCheckedAttrChanged);
            this.feeClose.setOnClickListener(feeCloseCallback);
            // Only the inverse listener is passed, with both plain selection callbacks null. A new
            // selection therefore feeds feeSelection; the value side is wired separately through
            // setSpinner.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.feeSpinner, null, null, feeSpinnerSelectedItemPositionAttrChanged);
            SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.hideRemovedBeforeOpenHouse, hideRemovedBeforeOpenHouseCheckedCallback,
                    hideRemovedBeforeOpenHouseIsCheckedAttrChanged);
            // The three plain text callbacks are null and only the inverse listener is set, so
            // each edit writes keywordTextInput.
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, keywordInputTextAttrChanged);
            RecyclerView keywordRecyclerview = this.keywordRecyclerview;
            // The spacing comes from dimen space_normal, read in pixels from the RecyclerView's
            // own resources. locationRecyclerview gets the same spacing below.
            HorizontalListItemDecorationKt.setHorizontalListItemDecoration(keywordRecyclerview,
                    keywordRecyclerview.getResources().getDimension(se.torlenor.android.R.dimen.space_normal));
            // The Function0 with source id 1 becomes the location input's editor action, and the
            // source-id-2 listener its pre-IME key handler.
            ExtendedAutoCompleteTextView.BindingAdapters.setOnEditorActionListener(this.locationInput, locationInputEditorActionCallback);
            ExtendedAutoCompleteTextView.BindingAdapters.setOnKeyPreImeListener(this.locationInput, locationInputKeyPreImeCallback);
            // This text hook feeds query. The watcher installed later with the view model is a
            // separate one that is re-attached on model changes.
            TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, locationInputTextAttrChanged);
            RecyclerView locationRecyclerview = this.locationRecyclerview;
            HorizontalListItemDecorationKt.setHorizontalListItemDecoration(locationRecyclerview,
                    locationRecyclerview.getResources().getDimension(se.torlenor.android.R.dimen.space_normal));
            this.newConstructionClose.setOnClickListener(newConstructionCloseCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.newConstructionSpinner, null, null,
                    newConstructionSpinnerSelectedItemPositionAttrChanged);
            this.openHouseClose.setOnClickListener(openHouseCloseCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.openHouseTimeSpinner, null, null,
                    openHouseTimeSpinnerSelectedItemPositionAttrChanged);
            this.plotAreaClose.setOnClickListener(plotAreaCloseCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.plotAreaSpinner, null, null, plotAreaSpinnerSelectedItemPositionAttrChanged);
            this.publishedSinceClose.setOnClickListener(publishedSinceCloseCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.publishedSinceSpinner, null, null,
                    publishedSinceSpinnerSelectedItemPositionAttrChanged);
            this.showResultsButton.setOnClickListener(showResultsCallback);
            // Turns on smooth scrolling for the outer svSearch ScrollView.
            ScrollViewBindingAdaptersKt.setSmoothScrolling(this.svSearch, true);
            this.waterDistanceClose.setOnClickListener(waterDistanceCloseCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.waterDistanceSpinner, null, null,
                    waterDistanceSpinnerSelectedItemPositionAttrChanged);
        }
        // Writes the switch value from slot 18. In a full rebind, the change listener attached
        // above is already in place when this write runs.
        if ((dirtyFlags & 0xc00000040000L) != 0L) {
            SwitchRowView.BindingAdapters.setIsCheckedValue(this.coastlineDistanceOnlySwitch, isCoastlineDistanceOnly);
        }
        if ((dirtyFlags & 0xc00000000008L) != 0L) {
            // Within one pass, the clear flag is applied before the left and right bounds, and all
            // three before setDoubleSpinner further down.
            DoubleSpinnerBindingAdaptersKt.clearSelection(this.constructionYearSpinners, shouldClearConstructionYear);
        }
        if ((0xc00200000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setLeftValue(this.constructionYearSpinners, constructionYearLeftValue);
        }
        if ((0xc80000000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setRightValue(this.constructionYearSpinners, constructionYearRightValue);
        }
        // Setup that takes the view model or one of its plain objects, re-run whenever the model
        // changes. With a null model, each call here receives null for the model and for the
        // adapters and listeners fetched from it.
        if ((dirtyFlags & 0xc00000000000L) != 0L) {
            DoubleSpinner constructionYearSpinners = this.constructionYearSpinners;
            // Construction year is the only DoubleSpinner set up with true and the empty string
            // resource. The other four get false and a value format string.
            DoubleSpinnerBindingAdaptersKt.setDoubleSpinner(constructionYearSpinners, true,
                    constructionYearSpinners.getResources().getString(se.torlenor.android.R.string.empty), mViewModel,
                    constructionYearSpinnersLeftValueAttrChanged, constructionYearSpinnersRightValueAttrChanged);
            // Passes the fee_close id along with the spinner, and no second id.
            SpinnerBindingAdaptersKt.setSpinner(this.feeSpinner, mViewModel, se.torlenor.android.R.id.fee_close, null,
                    feeSpinnerSelectionValueAttrChanged);
            // The keyword field's editor action comes from the view model, not from a numbered
            // callback.
            EditTextBindingAdaptersKt.setOnEditorActionListener(this.keywordInput, onEditorActionListener);
            // A null model leaves both chip lists without an adapter.
            this.keywordRecyclerview.setAdapter(keywordChipsAdapter);
            DoubleSpinner livingSpaceSpinners = this.livingSpaceSpinners;
            DoubleSpinnerBindingAdaptersKt.setDoubleSpinner(livingSpaceSpinners, false,
                    livingSpaceSpinners.getResources().getString(se.torlenor.android.R.string.square_meter_value_format),
                    mViewModel, livingSpaceSpinnersLeftValueAttrChanged, livingSpaceSpinnersRightValueAttrChanged);
            // The item click listener, the autocomplete adapter and the model-aware text watcher
            // on locationInput all change together with the model.
            this.locationInput.setOnItemClickListener(autoCompleteItemClickListener);
            ExtendedAutoCompleteTextView.BindingAdapters.setAutoCompleteAdapter(this.locationInput, autoCompleteAdapter);
            ExtendedAutoCompleteTextView.BindingAdapters.setTextWatcher(this.locationInput, mViewModel);
            this.locationRecyclerview.setAdapter(locationChipAdapter);
            SpinnerBindingAdaptersKt.setSpinner(this.newConstructionSpinner, mViewModel,
                    se.torlenor.android.R.id.new_construction_close, null, newConstructionSpinnerSelectionValueAttrChanged);
            SpinnerBindingAdaptersKt.setSpinner(this.openHouseTimeSpinner, mViewModel,
                    se.torlenor.android.R.id.open_house_close, null, openHouseTimeSpinnerSelectionValueAttrChanged);
            SpinnerBindingAdaptersKt.setSpinner(this.plotAreaSpinner, mViewModel, se.torlenor.android.R.id.plot_area_close,
                    null, plotAreaSpinnerSelectionValueAttrChanged);
            DoubleSpinner pricePerm2Spinners = this.pricePerm2Spinners;
            DoubleSpinnerBindingAdaptersKt.setDoubleSpinner(pricePerm2Spinners, false,
                    pricePerm2Spinners.getResources()
                    .getString(se.torlenor.android.R.string.square_meter_price_value_format), mViewModel,
                    pricePerm2SpinnersLeftValueAttrChanged, pricePerm2SpinnersRightValueAttrChanged);
            DoubleSpinner priceSpinners = this.priceSpinners;
            DoubleSpinnerBindingAdaptersKt.setDoubleSpinner(priceSpinners, false,
                    priceSpinners.getResources().getString(se.torlenor.android.R.string.price_value_format), mViewModel,
                    priceSpinnersLeftValueAttrChanged, priceSpinnersRightValueAttrChanged);
            // Each property CheckBox gets its own inverse listener plus the view model. The
            // checked states are written further down from slots 16, 45, 7, 19, 42, 2, 10 and 11,
            // in this order of boxes.
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonApartment, propertyButtonApartmentCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonCottage, propertyButtonCottageCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonFarm, propertyButtonFarmCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonMisc, propertyButtonMiscCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonPlot, propertyButtonPlotCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonRowHouse, propertyButtonRowHouseCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonShowAll, propertyButtonShowAllCheckedAttrChanged, mViewModel);
            SearchViewBindingAdaptersKt.onPropertyTypeClicked(this.propertyButtonVilla, propertyButtonVillaCheckedAttrChanged, mViewModel);
            SpinnerBindingAdaptersKt.setSpinner(this.publishedSinceSpinner, mViewModel,
                    se.torlenor.android.R.id.published_since_close, null, publishedSinceSpinnerSelectionValueAttrChanged);
            DoubleSpinner roomsSpinners = this.roomsSpinners;
            // Rooms bounds are Float values, but the setup call takes the same shape as for the
            // Integer spinners.
            DoubleSpinnerBindingAdaptersKt.setDoubleSpinner(roomsSpinners, false,
                    roomsSpinners.getResources().getString(se.torlenor.android.R.string.number_of_bedrooms_value_format),
                    mViewModel, roomsSpinnersLeftValueAttrChanged, roomsSpinnersRightValueAttrChanged);
            // A null model passes a null LayoutTransition to searchFilterContent.
            ViewGroupBindingAdaptersKt.setLayoutTransition(this.searchFilterContent, searchFilterContentLayoutTransition);
            // Water distance is the only spinner given a second view id,
            // coastline_distance_only_switch, next to its close icon id.
            SpinnerBindingAdaptersKt.setSpinner(this.waterDistanceSpinner, mViewModel,
                    se.torlenor.android.R.id.water_distance_close, se.torlenor.android.R.id.coastline_distance_only_switch,
                    waterDistanceSpinnerSelectionValueAttrChanged);
        }
        // The index from slot 27 is written after setSpinner above, so on a model change the
        // spinner is set up before its selection is written.
        if ((dirtyFlags & 0xc00008000000L) != 0L) {
            AdapterViewBindingAdapter.setSelection(this.feeSpinner, feeSelectionPosition);
        }
        if ((0xc00000002000L & dirtyFlags) != 0L) {
            // The value from slot 13 is written after the index, so when both change in one pass,
            // setSpinnerSelection runs last.
            SpinnerBindingAdaptersKt.setSpinnerSelection(this.feeSpinner, feeFromAdapterValue);
        }
        if ((0xc00000100000L & dirtyFlags) != 0L) {
            // Switch value from slot 20.
            SwitchRowView.BindingAdapters.setIsCheckedValue(this.hideRemovedBeforeOpenHouse, isHideRemovedBeforeOpenHouse);
        }
        if (ignoredFiltersFlags != 0L) {
            // addInfoChips receives the raw list, which may be null or empty; visibility is
            // decided separately by showIgnoredFilters.
            ChipGroupBindingAdaptersKt.addInfoChips(this.ignoredFilters, ignoredFiltersList);
            ViewBindingAdaptersKt.setVisible(this.ignoredFilters, showIgnoredFilters);
            // The disclaimer text is shown and hidden together with the chip group.
            ViewBindingAdaptersKt.setVisible(this.soldPropertiesFilterDisclaimer, showIgnoredFilters);
        }
        if ((0xc00000020000L & dirtyFlags) != 0L) {
            // Text from slot 17. The text watcher attached in the full-rebind pass makes such a
            // write report back through keywordInputTextAttrChanged.
            TextViewBindingAdapter.setText(this.keywordInput, keywordText);
        }
        if ((0xc00040000000L & dirtyFlags) != 0L) {
            // The clear flag from slot 30 comes before the bounds from slots 21 and 9.
            DoubleSpinnerBindingAdaptersKt.clearSelection(this.livingSpaceSpinners, shouldClearLivingArea);
        }
        if ((0xc00000200000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setLeftValue(this.livingSpaceSpinners, livingAreaLeftValue);
        }
        if ((0xc00000000200L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setRightValue(this.livingSpaceSpinners, livingAreaRightValue);
        }
        if ((0xc02000000000L & dirtyFlags) != 0L) {
            // Text from slot 37. It passes through the same watcher that writes query.
            TextViewBindingAdapter.setText(this.locationInput, queryText);
        }
        if ((0xc00002000000L & dirtyFlags) != 0L) {
            // Passes the boolean from slot 25 on each change, including false.
            ExtendedAutoCompleteTextView.BindingAdapters.clearInputFocus(this.locationInput, shouldClearLocationInputFocus);
        }
        if ((0xd00000000000L & dirtyFlags) != 0L) {
            // Mask 0xd00000000000 matches slot 44, a new view model or a full rebind.
            ExtendedAutoCompleteTextView.BindingAdapters.onCleared(this.locationInput, isCleared);
        }
        if ((0xc00020000000L & dirtyFlags) != 0L) {
            // The index from slot 29, with 0 when unset.
            AdapterViewBindingAdapter.setSelection(this.newConstructionSpinner, newConstructionSelectionPosition);
        }
        if ((0xc00000008000L & dirtyFlags) != 0L) {
            // The value from slot 15, written after the index.
            SpinnerBindingAdaptersKt.setSpinnerSelection(this.newConstructionSpinner, newConstructionFromAdapterValue);
        }
        if ((0xc00001000000L & dirtyFlags) != 0L) {
            // The index from slot 24, with 0 when unset.
            AdapterViewBindingAdapter.setSelection(this.openHouseTimeSpinner, openHouseSelectionPosition);
        }
        if ((0xc00000004000L & dirtyFlags) != 0L) {
            // The value from slot 14, written after the index.
            SpinnerBindingAdaptersKt.setSpinnerSelection(this.openHouseTimeSpinner, openHouseFromAdapterValue);
        }
        if ((0xc20000000000L & dirtyFlags) != 0L) {
            // The index from slot 41, with 0 when unset.
            AdapterViewBindingAdapter.setSelection(this.plotAreaSpinner, plotAreaSelectionPosition);
        }
        if ((0xc00000400000L & dirtyFlags) != 0L) {
            // The value from slot 22, written after the index.
            SpinnerBindingAdaptersKt.setSpinnerSelection(this.plotAreaSpinner, plotAreaFromAdapterValue);
        }
        if ((dirtyFlags & 0xc00000000100L) != 0L) {
            // Clear flag from slot 8, applied before the bounds from slots 34 and 38.
            DoubleSpinnerBindingAdaptersKt.clearSelection(this.pricePerm2Spinners, shouldClearSquareMeterPrice);
        }
        if ((0xc00400000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setLeftValue(this.pricePerm2Spinners, squareMeterPriceLeftValue);
        }
        if ((0xc04000000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setRightValue(this.pricePerm2Spinners, squareMeterPriceRightValue);
        }
        if ((dirtyFlags & 0xc00000000040L) != 0L) {
            // Clear flag from slot 6, applied before the bounds from slots 35 and 28.
            DoubleSpinnerBindingAdaptersKt.clearSelection(this.priceSpinners, shouldClearPrice);
        }
        if ((0xc00800000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setLeftValue(this.priceSpinners, priceLeftValue);
        }
        if ((0xc00010000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setRightValue(this.priceSpinners, priceRightValue);
        }
        if ((0xc00000010000L & dirtyFlags) != 0L) {
            // Each box follows its own slot; a null value in any slot unchecks its box.
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonApartment, isApartmentSelected);
        }
        if ((0xe00000000000L & dirtyFlags) != 0L) {
            // Mask 0xe00000000000 matches slot 45, a new view model or a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonCottage, isCottageSelected);
        }
        if ((dirtyFlags & 0xc00000000080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonFarm, isFarmSelected);
        }
        if ((0xc00000080000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonMisc, isMiscSelected);
        }
        if ((0xc40000000000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonPlot, isPlotSelected);
        }
        if ((dirtyFlags & 0xc00000000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonRowHouse, isRowHouseSelected);
        }
        if ((0xc00000000400L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonShowAll, isShowAllSelected);
        }
        if ((0xc00000000800L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.propertyButtonVilla, isVillaSelected);
        }
        if ((0xc10000000000L & dirtyFlags) != 0L) {
            // The index from slot 40, with 0 when unset.
            AdapterViewBindingAdapter.setSelection(this.publishedSinceSpinner, publishedSinceSelectionPosition);
        }
        if ((0xc00080000000L & dirtyFlags) != 0L) {
            // The value from slot 31, written after the index.
            SpinnerBindingAdaptersKt.setSpinnerSelection(this.publishedSinceSpinner, publishedSinceFromAdapterValue);
        }
        if ((0xc00000800000L & dirtyFlags) != 0L) {
            // Clear flag from slot 23, applied before the Float bounds from slots 32 and 0.
            DoubleSpinnerBindingAdaptersKt.clearSelection(this.roomsSpinners, shouldClearRooms);
        }
        if ((0xc00100000000L & dirtyFlags) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setLeftValue(this.roomsSpinners, roomsLeftValue);
        }
        if ((dirtyFlags & 0xc00000000001L) != 0L) {
            DoubleSpinnerBindingAdaptersKt.setRightValue(this.roomsSpinners, roomsRightValue);
        }
        if ((0xc00000001000L & dirtyFlags) != 0L) {
            // Visibility follows slot 12; false when the LiveData is missing.
            ViewBindingAdaptersKt.setVisible(this.searchSpinner, isSearchSpinnerShown);
        }
        if ((0xc00004000000L & dirtyFlags) != 0L) {
            // Visibility follows slot 26, the location search progress.
            ViewBindingAdaptersKt.setVisible(this.searchbarSpinner, isLocationSearchInProgress);
        }
        if ((dirtyFlags & 0xc00000000002L) != 0L) {
            // The button label from slot 1; null when unset.
            TextViewBindingAdapter.setText(this.showResultsButton, showResultsText);
        }
        if ((0xc08000000000L & dirtyFlags) != 0L) {
            // The index from slot 39, with 0 when unset.
            AdapterViewBindingAdapter.setSelection(this.waterDistanceSpinner, waterDistanceSelectionPosition);
        }
        if ((dirtyFlags & 0xc01000000000L) != 0L) {
            // The value from slot 36, written after the index.
            SpinnerBindingAdaptersKt.setSpinnerSelection(this.waterDistanceSpinner, waterDistanceFromAdapterValue);
        }
    }

    // Listener stub implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids 1, 2, 7 and 9 belong to other listener types and never arrive here. Each
        // handled id reads this.mViewModel at click time and does nothing when it is null. The
        // five close icons pass true to their own ...FilterCleared method.
        switch (sourceId) {
            case 3:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.newConstructionFilterCleared(true);
                    }
                    break;
                }
            case 4:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.feeFilterCleared(true);
                    }
                    break;
                }
            case 5:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.publishedSinceFilterCleared(true);
                    }
                    break;
                }
            case 6:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.openHouseFilterCleared(true);
                    }
                    break;
                }
            case 8:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.waterDistanceFilterCleared(true);
                    }
                    break;
                }
            case 10:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.plotAreaFilterCleared(true);
                    }
                    break;
                }
            case 11:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.showClearFilterPopup();
                    }
                    break;
                }
            case 12:
                {
                    SearchViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        mViewModel.showSearchResults();
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean isChecked) {
        // Only ids 7 and 9 are used for check changes. Id 7 goes to
        // hideRemovedBeforeOpenHouseChanged and id 9 to coastlineDistanceOnlyChanged, each with
        // the new state and true; any other id is ignored.
        if (sourceId != 7) {
            if (sourceId == 9) {
                SearchViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.coastlineDistanceOnlyChanged(isChecked, true);
                }
            }
        } else {
            SearchViewModel mViewModel = this.mViewModel;
            if (mViewModel != null) {
                mViewModel.hideRemovedBeforeOpenHouseChanged(isChecked, true);
            }
        }
    }

    @Override
    public final void _internalCallbackOnBackPressed(int sourceId, ExtendedAutoCompleteTextView view) {
        // sourceId is not read because id 2 is the only key pre-IME callback. The event closes the
        // drop-down of the view it came from and never involves the view model.
        if (view != null) {
            view.dismissDropDown();
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // sourceId is not read because id 1 is the only Function0. With a view model present, the
        // editor action calls selectLocation(0); either way the method returns null in place of a
        // Unit value.
        SearchViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.selectLocation(0);
        }
        return null;
    }
}
