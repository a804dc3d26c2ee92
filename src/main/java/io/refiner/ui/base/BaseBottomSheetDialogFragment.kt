/*
 * Provides a base for bottom-sheet dialog fragments that inflate a given layout, dismiss
 * themselves when the sheet reaches the collapsed state, and handle back presses through the
 * dialog's dispatcher. A single shared callback object moves between BottomSheetBehavior
 * instances: attachBottomSheetBehavior (reached from setFullscreen) and applyBottomSheetState
 * (reached from setBottomSheetState) remove it from the stored behavior, attach it to a freshly
 * obtained one and store that one. onDestroyView detaches it again. Both setters work on the
 * dialog, so they have no effect until the dialog exists.
 */
package io.refiner.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.refiner.R
import androidx.appcompat.app.AppCompatActivity
import se.torlenor.android.R.id as MaterialIds
import unnamed.TypeMismatchException

/**
 * layoutId is the layout resource inflated in onCreateView.
 */
internal abstract class BaseBottomSheetDialogFragment(private val layoutId: Int) : BottomSheetDialogFragment() {

    /**
     * Holds the behavior that currently has callback registered, so the callback can be removed
     * before being moved elsewhere or when the view is destroyed.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Holds the most recently created back callback so onDestroyView can unregister it.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        // Dismissing on collapse means the sheet never rests collapsed; dragging it down to that
        // state closes the fragment.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                safeDismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeThatSupportsEdgeToEdge
    }

    /**
     * Removes every observer bound to viewLifecycleOwner before observing, so repeated calls leave
     * one observer, but observers added elsewhere with the same owner are dropped too. It must be
     * called while a view exists, or viewLifecycleOwner throws.
     */
    fun <T> LiveData<T>.observe(func: (T) -> Unit) {
        removeObservers(viewLifecycleOwner)
        observe(viewLifecycleOwner) { func(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Each time the dialog is asked for its dispatcher, a new callback is created, added
             * to the dialog's onBackPressedDispatcher and stored in onBackPressedCallback.
             */
            override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
                onBackPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // When the fragment is not cancelable, the press is consumed without
                        // dismissing.
                        if (isCancelable) {
                            safeDismiss()
                        }
                        // In both branches, the callback then calls handleOnBackCancelled on
                        // itself.
                        handleOnBackCancelled()
                    }
                }.also {
                    onBackPressedDispatcher.addCallback(it)
                }
                return super.getOnBackInvokedDispatcher()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog places the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        // Remove BottomSheetCallback from BottomSheetBehavior
        behavior?.run { removeBottomSheetCallback(callback) }
        // Remove OnBackPressedCallback
        onBackPressedCallback?.remove()
        onBackPressedCallback = null

        super.onDestroyView()
    }

    override fun onStart() {
        // super.onStart shows the dialog, so its window exists by the time the dim flag is cleared
        // here.
        super.onStart()
        // Remove the dim behind the dialog
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Throws if the host activity is not an AppCompatActivity; requireActivity also throws when
     * the fragment is detached.
     */
    fun requireCompatActivity(): AppCompatActivity {
        return requireActivity() as? AppCompatActivity
            ?: throw TypeMismatchException("Main activity should extend from 'AppCompatActivity'")
    }

    /**
     * After onSaveInstanceState, a plain dismiss would throw IllegalStateException, so the
     * state-loss variant is used in that case.
     */
    fun safeDismiss() {
        when {
            !isAdded -> return // Fragment is not attached. Not necessary to dismiss.
            !isStateSaved -> dismiss()
            else -> dismissAllowingStateLoss()
        }
    }

    /**
     * The state is not applied now. This replaces the dialog's show listener, so only the last
     * value passed before showing takes effect.
     */
    fun setBottomSheetState(bottomSheetBehavior: Int) {
        dialog?.setOnShowListener { dialogInterface ->
            applyBottomSheetState(this, bottomSheetBehavior, dialogInterface)
        }
    }

    /**
     * Set fullscreen bottom sheet.
     */
    fun setFullscreen() {
        // Stops silently if there is no dialog or if the sheet container is missing or is not a
        // FrameLayout.
        dialog?.run { findViewById<View>(MaterialIds.design_bottom_sheet) as? FrameLayout }?.apply {
            layoutParams?.apply {
                // MATCH_PARENT lets the sheet container fill the dialog's height.
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }.also {
                layoutParams = it
            }
            // Completely transparent background to let inner view take care of background
            setBackgroundResource(android.R.color.transparent)
            requestLayout()
            /*
            Apply BottomSheetBehaviour callbacks with guarantee that requestLayout() is completed
            (it is ensured by Handler)
             */
            post { attachBottomSheetBehavior(layout = this, fragment = this@BaseBottomSheetDialogFragment) }
        }
    }

    companion object {

        /**
         * The posted call may run after the dialog is gone, so a detached layout is skipped.
         */
        fun attachBottomSheetBehavior(layout: FrameLayout, fragment: BaseBottomSheetDialogFragment) {
            // Lets be sure that none behavior attached
            if (!layout.isAttachedToWindow) return
            fragment.behavior?.removeBottomSheetCallback(fragment.callback)

            // BottomSheetBehavior.from throws if the layout has no BottomSheetBehavior in its
            // layout params.
            BottomSheetBehavior.from(layout).apply {
                // The same behavior instance can be returned again, so removing first prevents a
                // duplicate registration.
                removeBottomSheetCallback(fragment.callback)
                setPeekHeight(-1)
                setState(3)
                setSaveFlags(0)
                setFitToContents(false)
                addBottomSheetCallback(fragment.callback)
            }.also {
                fragment.behavior = it
            }
        }

        fun applyBottomSheetState(fragment: BaseBottomSheetDialogFragment, bottomSheetState: Int, di: DialogInterface) {
            // Each guard returns without change: there is no parent view, the dialog is not a
            // BottomSheetDialog, or the sheet view is missing. The behavior is taken from the
            // parent of the fragment's view.
            val parent = fragment.view?.parent ?: return
            val bottomSheetDialog = di as? BottomSheetDialog ?: return
            val bottomSheet = bottomSheetDialog.findViewById<View>(MaterialIds.design_bottom_sheet) ?: return
            // Remove current Behavior's callback
            fragment.behavior?.run { removeBottomSheetCallback(fragment.callback) }

            fragment.behavior = BottomSheetBehavior.from(parent as View).apply {
                removeBottomSheetCallback(fragment.callback)
                // Change the state
                setState(bottomSheetState)
                setSaveFlags(-1)
                // Force re-layout
                bottomSheet.parent.parent.requestLayout()
                // Add Behavior's callback
                addBottomSheetCallback(fragment.callback)
            }
        }
    }
}
