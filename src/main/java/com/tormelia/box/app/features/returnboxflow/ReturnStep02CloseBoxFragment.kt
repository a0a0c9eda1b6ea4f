/*
 * Shows the close-box instruction screen, using the same base layout as the previous step. It
 * fills title, text and image from resources, and its next button moves on to the transfer-label
 * step. Cancel finishes the hosting activity. Unlike the load-box step, it holds no view model and
 * does not observe any state.
 */
package com.tormelia.box.app.features.returnboxflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.FragmentReturnBoxBaseBinding

class ReturnStep02CloseBoxFragment : Fragment() {

    /**
     * Holds the binding only while the view exists, and is cleared in onDestroyView.
     */
    var binding: FragmentReturnBoxBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentReturnBoxBaseBinding.inflate(layoutInflater).apply {
            tvInstructionTitle.text = getString(R.string.App_BoxInstructions_Step4_Title)
            tvInstructionText.text = getString(R.string.App_BoxInstructions_Step4_Description)
            // The image load follows this fragment's lifecycle through Glide.with.
            Glide.with(this@ReturnStep02CloseBoxFragment).load(R.drawable.wtb_6_close).fitCenter().into(ivInstructionImage)

            bttCta.text = getString(R.string.app_defaults_next)
            bttCta.setOnClickListener {
                // This action id must exist on the close-box destination, or navigate throws
                // IllegalArgumentException.
                findNavController().navigate(R.id.action_step02CloseBoxFragment_to_step03TransferLabelFragment)
            }

            (activity as ReturnBoxActivity?)?.setToolbar(toolbarReturnBox)
            // Finishing the activity abandons the whole return flow from this step.
            bttCancel.setOnClickListener { activity?.finish() }
        }

        binding = view

        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference avoids holding a destroyed view tree while the fragment is kept
        // on the back stack.
        binding = null
    }
}
