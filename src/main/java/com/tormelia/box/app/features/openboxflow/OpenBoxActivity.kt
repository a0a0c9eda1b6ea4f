/*
 * Hosts the open-box flow: it colors the status bar, then starts the flow's navigation graph with
 * the launching intent's extras as the start destination's arguments.
 */
package com.tormelia.box.app.features.openboxflow

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.tormelia.box.app.R

class OpenBoxActivity : AppCompatActivity(R.layout.activity_open_box_flow) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarColor()
    // This lookup works only after super.onCreate, which inflates the layout passed to the
    // constructor.
    val navController = findViewById<View>(R.id.activity_open_box_flow_nav_host_fragment).findNavController()
    navController.setGraph(R.navigation.nav_graph_open_box_flow, intent.extras)
  }

  private fun setStatusBarColor() = with(window) {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = ContextCompat.getColor(context, R.color.open_box_bg)
  }
}
