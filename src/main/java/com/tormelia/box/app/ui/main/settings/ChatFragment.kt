/*
 * Hosts the support chat screen. On first creation it puts a ChatCrispFragment into the
 * crispContainer view, and it installs the layout's toolbar as the activity action bar with an up
 * arrow that navigates up the nav graph.
 */
package com.tormelia.box.app.ui.main.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.FragmentChatBinding
import com.tormelia.box.app.ui.common.base.BaseFragment

class ChatFragment : BaseFragment(R.layout.fragment_chat) {

    private lateinit var binding: FragmentChatBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChatBinding.bind(view)

        // After recreation the child fragment manager restores the existing child, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null)
            childFragmentManager.beginTransaction()
                .add(R.id.crispContainer, ChatCrispFragment())
                .commit()

        requireActivity().setActionBar(binding.appBar)
        requireActivity().actionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().actionBar?.setTitle(R.string.support_chat__title)

        binding.appBar.setNavigationOnClickListener {
            onUpClick(it)
        }
    }

    private fun onUpClick(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

}
