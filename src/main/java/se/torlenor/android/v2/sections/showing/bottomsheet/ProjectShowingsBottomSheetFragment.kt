/*
 * Shows a property's showings in a bottom sheet dialog and lets the user add one of them to a
 * calendar. newInstance packs the showings and tracking configs into the fragment arguments, and
 * onCreateView hands them to the view model that the layout binds to. A tap in the list goes to
 * the view model's addCalendarEvent, which emits on calendarAction; the fragment observes that in
 * onViewCreated and calls the activity's addToCalendar with the current showings' info. When
 * shown, the dialog is set to expanded, and on tablets its window is resized.
 */
package se.torlenor.android.v2.sections.showing.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R
import se.torlenor.android.common.extensions.addToCalendar
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.common.ui.extensions.setBottomSheetBehavior
import se.torlenor.android.databinding.FragmentProjectShowingsSheetBinding
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.sections.showing.PropertyShowingsListAdapter
import se.torlenor.android.v2.tracking.models.TrackingConfigs

@AndroidEntryPoint
class ProjectShowingsBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentProjectShowingsSheetBinding
    private val localViewModel: ProjectShowingsSheetViewModel by viewModels()
    /**
     * Stays null until the dialog is shown and its bottom sheet view is found. If that lookup
     * fails, it stays null and the expanded state is never set.
     */
    private var behaviour: BottomSheetBehavior<CoordinatorLayout>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.ProjectShowingsBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up in the show listener, once the dialog is actually showing.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.also {
                behaviour = it.setBottomSheetBehavior(true)
            }
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
            if (dialog.context.isRunningOnTablet()) {
                // On tablets the width wraps the content and the height fills the window.
                dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectShowingsSheetBinding.inflate(inflater, container, false).apply {
            showingsTitle.gravity = Gravity.CENTER_HORIZONTAL
            // Lets LiveData-backed bindings in the layout follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = localViewModel
            // Each tapped open house is routed to the view model, not handled here, so tracking
            // and the calendar event stay together.
            showingsRecyclerview.adapter = PropertyShowingsListAdapter { localViewModel.addCalendarEvent(it) }
        }

        // Arguments are read on every view creation, so updateData is called again after the view
        // is recreated. An absent key leaves the view model untouched.
        arguments?.getParcelable<PropertyShowings>(PROJECT_SHOWINGS_DATA)?.let { data ->
            localViewModel.updateData(data)
        }
        arguments?.getParcelable<TrackingConfigs>(TRACKING_CONFIGS_DATA)?.let { data ->
            localViewModel.updateTrackingConfigs(data)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localViewModel.calendarAction.observe(viewLifecycleOwner, ::addToCalendar)
    }

    private fun addToCalendar(openHouse: OpenHouse) {
        // Nothing happens if showings has no value, if its info is null, or if the fragment has no
        // activity.
        localViewModel.showings.value?.info?.also { info ->
            activity?.addToCalendar(info, openHouse.start, openHouse.end, openHouse.isOnlyDate)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(showings: PropertyShowings, trackingConfigs: TrackingConfigs?) =
            ProjectShowingsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PROJECT_SHOWINGS_DATA, showings)
                    // trackingConfigs may be null. getParcelable then returns null on the reading
                    // side, so updateTrackingConfigs is skipped.
                    putParcelable(TRACKING_CONFIGS_DATA, trackingConfigs)
                }
            }

        const val PROJECT_SHOWINGS_DATA = "project_showings_data"
        const val TRACKING_CONFIGS_DATA = "tracking_configs_data"

        const val TAG = "ProjectShowingsBottomSheetFragment"
    }

}
