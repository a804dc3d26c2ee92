// Stand-in for AppIntro (com.github.appintro), written for this app because the registry doesn't serve that library.
package com.github.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** An intro slide that shows a layout of the app's own. */
class AppIntroCustomLayoutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT_RES_ID), container, false)

    companion object {
        private const val ARG_LAYOUT_RES_ID = "layoutResId"

        @JvmStatic
        fun newInstance(@LayoutRes layoutResId: Int): AppIntroCustomLayoutFragment =
            AppIntroCustomLayoutFragment().apply {
                arguments = Bundle().apply { putInt(ARG_LAYOUT_RES_ID, layoutResId) }
            }
    }
}
