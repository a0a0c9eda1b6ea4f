/*
 * Shows the load-box instruction screen of the return flow. It inflates the shared return-box
 * layout and fills the title, text and image from resources. The next button moves to the
 * close-box step, and cancel finishes the hosting activity. The view model is shared at activity
 * scope, but state changes never redraw this screen.
 */
package com.tormelia.box.app.features.returnboxflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.bumptech.glide.Glide
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.FragmentReturnBoxBaseBinding

class ReturnStep01LoadBoxFragment : Fragment(), MavericksView {

    /**
     * activityViewModel scopes the instance to the hosting activity, so every fragment that
     * requests it the same way receives the same object.
     */
    val viewModel: ReturnBoxViewModel by activityViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, so it must not be read once the view
     * is gone.
     */
    var binding: FragmentReturnBoxBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's own layoutInflater with no parent, and apply
        // lets the setup address its views directly.
        val view = FragmentReturnBoxBaseBinding.inflate(layoutInflater).apply {
            tvInstructionTitle.text = getString(R.string.App_BoxInstructions_Step3_Title)
            tvInstructionText.text = getString(R.string.App_BoxInstructions_Step3_Description)
            // Glide.with(fragment) ties the image request to this fragment's lifecycle, so the
            // load is dropped when the fragment stops.
            Glide.with(this@ReturnStep01LoadBoxFragment).load(R.drawable.wtb_5_takeout_load).fitCenter().into(ivInstructionImage)

            bttCta.text = getString(R.string.App_Defaults_Next)
            bttCta.setOnClickListener {
                // Navigates by action id; navigate throws IllegalArgumentException if the current
                // destination does not define this action.
                findNavController().navigate(R.id.action_step01LoadBoxFragment_to_step02CloseBoxFragment)
            }

            (activity as ReturnBoxActivity?)?.setToolbar(toolbarReturnBox, false)
            // Cancel ends the whole activity rather than stepping back; the safe call does nothing
            // if the fragment is detached.
            bttCancel.setOnClickListener { activity?.finish() }
        }

        binding = view

        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view tree be collected while the fragment
        // instance stays on the back stack.
        binding = null
    }

    /**
     * MavericksView requires invalidate; returning Unit means view-model state never updates this
     * screen.
     */
    override fun invalidate() = Unit
}
