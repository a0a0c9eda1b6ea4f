/*
 * Hosts the return box flow as a navigation graph, passing the launching intent's extras to the
 * graph as its start arguments. The system back press and the toolbar arrow both go through
 * navigateUpOrFinish. That method pops back within the graph and finishes the activity once
 * nothing is left to pop. setToolbar makes a given toolbar the action bar, optionally with a back
 * arrow.
 */
package com.tormelia.box.app.features.returnboxflow

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.tormelia.box.app.R

class ReturnBoxActivity : AppCompatActivity(R.layout.activity_return_box_flow) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        findViewById<View>(R.id.activity_return_box_flow_nav_host_fragment)
            .findNavController()
            .setGraph(R.navigation.nav_graph_return_box_flow, intent.extras)
        // This callback replaces the default back handling, so back presses step up the graph
        // before the flow is closed.
        onBackPressedDispatcher.addCallback {
            navigateUpOrFinish()
        }
    }

    private fun setStatusBarColor() {
        with(window) {
            // The window must draw the system bar backgrounds for the statusBarColor set below to
            // take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(context, R.color.open_box_bg)
        }
    }

    fun setToolbar(toolbar: Toolbar, showBackArrow: Boolean = true) {
        setSupportActionBar(toolbar)
        // The title is blanked so the toolbar shows no activity label.
        supportActionBar?.title = ""
        toolbar.setNavigationOnClickListener(
            if (showBackArrow) {
                { navigateUpOrFinish() }
            } else {
                // Clearing the icon and passing a null listener hides the arrow and drops any
                // earlier click handler.
                toolbar.navigationIcon = null
                null
            }
        )
    }

    private fun navigateUpOrFinish() {
        // navigateUp returns false at the graph's start destination, and the flow then finishes.
        if (!findViewById<View>(R.id.activity_return_box_flow_nav_host_fragment)
                .findNavController()
                .navigateUp()
        ) {
            finish()
        }
    }
}
