/*
 * Shows the take-out-goods step of the open-box flow: it loads an instruction image and, when done
 * is pressed, disconnects the box, stops scanning and finishes the host activity.
 */
package com.tormelia.box.app.features.openboxflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.FragmentOpenBoxFlowStep02TakeOutGoodsBinding

class Step02TakeOutGoodsFragment : Fragment(), MavericksView {

    /**
     * Scoped to the activity, so this step shares its view model and state with the rest of the
     * flow.
     */
    val viewModel: OpenBoxViewModel by activityViewModel()
    var binding: FragmentOpenBoxFlowStep02TakeOutGoodsBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenBoxFlowStep02TakeOutGoodsBinding.inflate(inflater).also {
            it.bttDone.setOnClickListener {
                // Runs before finishing, so the box is disconnected and scanning stopped when the
                // flow closes.
                viewModel.disconnectBoxAndStopScanning()
                activity?.finish()
            }
        }
        return checkNotNull(binding?.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            Glide.with(this@Step02TakeOutGoodsFragment)
                    .load(R.drawable.wtb_5_takeout_load)
                    .fitCenter()
                    .into(ivInstructionImage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment keeps no references to destroyed views.
        binding = null
    }

    override fun invalidate() = withState(viewModel) { state ->

    }
}
