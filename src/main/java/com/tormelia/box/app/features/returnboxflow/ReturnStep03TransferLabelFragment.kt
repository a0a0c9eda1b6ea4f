/*
 * Shows one step of the return-box flow: a fixed title, description, image and two buttons. The
 * view model is scoped to the hosting activity, so the shipmentId read on confirm comes from state
 * shared across the flow. Confirm records a per-shipment completion flag and then closes the
 * activity, while cancel closes it without the flag. The binding is held only between onCreateView
 * and onDestroyView.
 */
package com.tormelia.box.app.features.returnboxflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.bumptech.glide.Glide
import com.tormelia.box.app.R
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.databinding.FragmentReturnBoxBaseBinding
import org.koin.android.ext.android.inject

class ReturnStep03TransferLabelFragment : Fragment(), MavericksView {
    var binding : FragmentReturnBoxBaseBinding? = null

    val viewModel: ReturnBoxViewModel by activityViewModel()

    private val keyValueStore by inject<KeyValueStore>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentReturnBoxBaseBinding.inflate(layoutInflater)

        with(view) {

            tvInstructionTitle.text = getString(R.string.App_BoxInstructions_Step5_Title)

            tvInstructionText.text = getString(R.string.App_BoxInstructions_Step5_Description)

            Glide.with(this@ReturnStep03TransferLabelFragment)
                .load(R.drawable.wtb_7_transfer)
                .fitCenter()
                .into(ivInstructionImage)

            bttCta.text = getString(R.string.App_Defaults_confirm)

            bttCta.setOnClickListener {
                // The key includes the shipment id, so shipmentId 42 gives
                // "hasCompletedReturnBox-42" and each shipment keeps its own flag; it is saved
                // before the activity finishes.
                keyValueStore.saveBoolean("hasCompletedReturnBox-${viewModel.shipmentId}", true)
                requireActivity().finish()
            }
            bttCancel.setOnClickListener {
                activity?.finish()
            }

            (activity as ReturnBoxActivity?)?.setToolbar(toolbarReturnBox)
        }

        binding = view
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after its view is destroyed.
        binding = null
    }

    /**
     * Left empty, so state changes do not redraw this screen.
     */
    override fun invalidate() {
    }
}
