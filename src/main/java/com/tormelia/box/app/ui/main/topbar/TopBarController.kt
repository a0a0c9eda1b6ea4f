/*
 * Holds a nullable TopBarLayout and forwards visibility and overlay-close requests to it; before
 * attach or after detach, each request does nothing.
 */
package com.tormelia.box.app.ui.main.topbar

/**
 * Hold the reference on global instance of toolbar
 */
class TopBarController {

  private var topBarLayout: TopBarLayout? = null

  fun hideTopBarLayout() {
    topBarLayout?.setTopBarVisible(false)
  }

  fun showTopBarLayout() {
    topBarLayout?.setTopBarVisible(true)
  }

  fun closeOverlay() {
    topBarLayout?.closeOverlay()
  }

  fun attach(topBarLayout: TopBarLayout) {
    this.topBarLayout = topBarLayout
  }

  fun detach() {
    this.topBarLayout = null
  }
}
