/*
 * Base fragment for an Epoxy list: subclasses supply the controller, onViewCreated attaches it to
 * the layout's EpoxyRecyclerView, and invalidate requests a model rebuild.
 */
package com.tormelia.box.app.ui.lparchitecture

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tormelia.box.app.R

abstract class LPBaseEpoxyFragment : Fragment(R.layout.fragment_lp_base_epoxy_fragment) {

    lateinit var epoxyRecyclerView: EpoxyRecyclerView

    abstract val epoxyController: EpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyRecyclerView = view.findViewById(R.id.epoxyRecyclerView)
        epoxyRecyclerView.setController(epoxyController)
    }

    open fun invalidate() {
        // Calling this before onViewCreated throws, since the lateinit view is still unset.
        epoxyRecyclerView.requestModelBuild()
    }

    internal var errorAlertDialog: AlertDialog? = null

    override fun onDestroyView() {
        // Dismissing here keeps a shown error dialog from outliving the view.
        errorAlertDialog?.dismiss()
        super.onDestroyView()
    }
}
