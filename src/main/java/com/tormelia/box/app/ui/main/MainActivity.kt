/*
 * Runs the main screen: a Google map fills the background and a draggable anchored bottom sheet on
 * top of it holds a navigation host, with a bottom navigation bar and a top bar. onCreate binds
 * views, observes view-model events, creates or recovers the map fragment and requests the map
 * asynchronously. onStart attaches the injected controllers and listeners, and onStop detaches
 * them, so the controllers only hold views between start and stop. Tab taps and destination
 * changes decide which map buttons, top bar and camera listener are active. Sheet state, peek
 * height and anchor offset arrive through MainBottomSheetController callbacks, and sliding over
 * shipment details adjusts map padding and the fragment's fullscreen style.
 */
package com.tormelia.box.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.example.lpanchoredbottomsheetbehavior.LPAnchorBottomSheetBehavior
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.common.extensions.dpToPixel
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsFragment
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior
import com.tormelia.box.app.features.shipmentdetails.ShipmentDetailsV2Fragment
import com.tormelia.box.app.features.shipmentsoverview.ShipmentsOverviewFragment
import com.tormelia.box.app.errors.MissingPermissionException
import com.tormelia.box.app.errors.NoLocationException
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.base.BaseActivity
import com.tormelia.box.app.ui.common.interpolator.Expo
import com.tormelia.box.app.ui.common.isVisible
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.common.showOrGoneWithAnimation
import com.tormelia.box.app.ui.lparchitecture.margin
import com.tormelia.box.app.ui.lparchitecture.navigateToAppSettings
import com.tormelia.box.app.ui.main.bottomnavbar.MainBottomNavBarItem
import com.tormelia.box.app.ui.main.map.MapController
import com.tormelia.box.app.ui.main.map.MapOverlayController
import com.tormelia.box.app.ui.main.map.MapOverlayLayout
import com.tormelia.box.app.ui.main.topbar.ShipmentFilterTopBarButton
import com.tormelia.box.app.ui.main.topbar.ShipmentFilterTopBarController
import com.tormelia.box.app.ui.main.topbar.ShipmentFilterTopBarLayout
import com.tormelia.box.app.ui.main.topbar.TopBarController
import com.tormelia.box.app.ui.main.topbar.TopBarLayout
import com.tormelia.box.app.ui.main.topbar.TopBarType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
	MainBottomSheetController.Callback, OnMapReadyCallback, ShipmentFilterTopBarLayout.Callback {
	
	private val viewModel by viewModel<MainViewModel>()
	
	private val mainBottomSheetController: MainBottomSheetController by inject()
	
	internal val mapController: MapController by inject()
	
	private val topBarController: TopBarController by inject()
	
	private val shipmentTopBarController: ShipmentFilterTopBarController by inject()
	
	private val mapOverlayController: MapOverlayController by inject()
	
	internal val locationProvider: ILPLocationProvider by inject()
	
	lateinit var splashScreen: SplashScreen
	
	private lateinit var mapFragment: SupportMapFragment
	
	private lateinit var bottomNavigationBar: BottomNavigationView
	
	private lateinit var topBarLayout: TopBarLayout
	
	private lateinit var mapOverlayLayout: MapOverlayLayout
	
	private lateinit var bttLocateUserOnMap: MaterialButton
	
	private lateinit var bttSearchInThisArea: MaterialButton
	
	/**
	 * Resolved on first use, which must come after setContentView so the nav host exists; the
	 * first access is the NavigationUI call at the end of onCreate.
	 */
	private val navigationController: NavController by lazy {
		findNavController(R.id.bottomSheetNavHost)
	}
	
	private lateinit var bottomSheetView: View
	
	private lateinit var bottomSheetBehavior: LPAnchorBottomSheetBehavior<View>
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// The androidx splash screen has to be installed before super.onCreate, so this call stays
		// first.
		splashScreen = installSplashScreen()
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		setStatusBarTransparency()
		bottomNavigationBar = findViewById(R.id.bottom_navigation)
		topBarLayout = findViewById(R.id.tbl)
		mapOverlayLayout = findViewById(R.id.mapOverlayLayout)
		bottomSheetView = findViewById(R.id.bottom_sheet)
		bottomSheetBehavior = LPAnchorBottomSheetBehavior.from(bottomSheetView)
		bttLocateUserOnMap = findViewById(R.id.bttLocateUserOnMap)
		bttSearchInThisArea = findViewById(R.id.bttSearchInThisArea)
		setupBttLocateUserOnMap()
		setupBttSearchInThisArea()
		// Marks the first tab checked at startup; setting isChecked on a menu item does not run
		// the item-selected listener.
		bottomNavigationBar.menu.getItem(0).isChecked = true
		// 6 = anchored
		LPAnchorBottomSheetBehavior.from(bottomSheetView).state = 6
		// The exception message goes through toString, so an exception without a message shows the
		// text "null".
		viewModel.errorEventData.observe(this) { event ->
			event.maybeContent()?.let { toast(it.exception.message.toString()) }
		}
		viewModel.toast.observe(this) { event ->
			event.maybeContent()?.let { toast(it) }
		}
		viewModel.requestToEnableLocationServices.observe(this) { event ->
			if (event.maybeContent() == true)
				locationProvider.requestToEnableLocationServices(this)
		}
		// The show and hide helpers below only post to this LiveData; this observer is where the
		// search button is actually animated.
		viewModel.displayBttSearchInThisArea.observe(this) {
			bttSearchInThisArea.showOrGoneWithAnimation(it)
		}
		
		// Only a fresh start adds a new map fragment and activates the shipment filter top bar.
		// After recreation the fragment manager restores the map fragment into content_main, so it
		// is looked up there instead of being added a second time.
		if (savedInstanceState == null) {
			topBarLayout.activate(TopBarType.ShipmentsFilter)
			mapFragment = SupportMapFragment.newInstance()
			supportFragmentManager.beginTransaction().add(R.id.content_main, mapFragment).commit()
		} else {
			mapFragment = findGoogleMapFragment()
		}
		// The map loads asynchronously and arrives in this activity's onMapReady.
		mapFragment.getMapAsync(this)
		// onStart later sets this activity as the bar's item-selected listener, replacing the one
		// installed here, so tab taps go through onNavigationItemSelected.
		NavigationUI.setupWithNavController(bottomNavigationBar, navigationController)
		setupBottomSheetCallback()
	}
	
	override fun onStart() {
		super.onStart()
		// requireView depends on super.onStart having moved the map fragment through view
		// creation; calling it before super.onStart could throw.
		mapController.attach(mapFragment.requireView())
		topBarController.attach(topBarLayout)
		mapOverlayController.attach(mapOverlayLayout)
		mainBottomSheetController.callback = this
		shipmentTopBarController.callback = this
		bottomNavigationBar.setOnNavigationItemSelectedListener(this)
		setOnDestinationChangedListener()
	}
	
	override fun onResume() {
		super.onResume()
		viewModel.resumeTrackingUpdater()
	}
	
	override fun onStop() {
		viewModel.stopTrackingUpdater()
		mapController.detach()
		topBarController.detach()
		mapOverlayController.detach()
		// This pairs with the add in onStart, so a stop-start cycle does not register the listener
		// twice.
		navigationController.removeOnDestinationChangedListener(onDestinationChangedListener)
		super.onStop()
	}
	
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		// Remove flag FLAG_ACTIVITY_NEW_TASK
		if (intent != null && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
			// NavController.handleDeepLink restarts the whole task when NEW_TASK is set without
			// CLEAR_TASK. Clearing the bit makes it navigate inside the current graph instead. For
			// example, NEW_TASK or SINGLE_TOP becomes just SINGLE_TOP.
			intent.flags = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK.inv()
		findNavController(R.id.bottomSheetNavHost).handleDeepLink(intent)
	}
	
	override fun onShipmentTopBarButtonClicked(button: ShipmentFilterTopBarButton) {
		when (button) {
			// Used as a statement, this when need not be exhaustive, so any other button does
			// nothing.
			ShipmentFilterTopBarButton.TRACK_SHIPMENT -> navigationController.navigate(NavGraphDirections.actionGlobalAddTrackingCodeDialog())
		}
	}
	
	override fun onNavigationItemSelected(item: MenuItem): Boolean {
		// Tapping the tab that is already selected returns here without navigating, and false
		// leaves the bar's selection unchanged.
		val isAlreadyOnSelectItem = (bottomNavigationBar.selectedItemId == item.itemId)
		if (isAlreadyOnSelectItem) {
			return false
		}
		
		// Single-top stops a second copy of the destination from being pushed when it is already
		// on top of the back stack.
		val navOptions =
			NavOptions.Builder().setLaunchSingleTop(true).setEnterAnim(R.anim.nav_default_enter_anim)
				.setExitAnim(R.anim.nav_default_exit_anim).setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
				.setPopExitAnim(R.anim.nav_default_pop_exit_anim).build()
		
		when (item.itemId) {
			R.id.LPAccountFragment -> {
				val action = NavGraphDirections.actionGlobalLpAccountFragment()
				findNavController(R.id.bottomSheetNavHost).navigate(action, navOptions)
			}
			R.id.dropOffSpotsFragment -> {
				mapController.clearMap()
				// Collapses the sheet with fixed set to true, which also turns off user dragging
				// in onSetBottomSheetState.
				mainBottomSheetController.setBottomSheetState(BottomSheetState.Collapsed, true)
				val action =
					NavGraphDirections.actionGlobalDropOffSpots(DropOffSpotsNavigationMapBehavior.NO_CHANGE_ON_FOCUS)
				findNavController(R.id.bottomSheetNavHost).navigate(action, navOptions)
			}
			R.id.settingsFragment -> {
				val action = NavGraphDirections.actionGlobalSettingsFragment()
				findNavController(R.id.bottomSheetNavHost).navigate(action, navOptions)
			}
			R.id.shipmentsOverviewFragment -> {
				mapController.clearMap()
				val action = NavGraphDirections.actionGlobalShipmentsOverview()
				findNavController(R.id.bottomSheetNavHost).navigate(action, navOptions)
			}
			else -> return false
		}
		// Returning true lets the bar show the tapped item as selected; the else branch returns
		// false so unknown items are not selected.
		return true
	}
	
	@Deprecated("Overrides deprecated but not yet replaced API.")
	override fun onBackPressed() {
		super.onBackPressed()
		// The primary fragment is read after the default back handling has run, so reaching the
		// shipments overview by going back ends the task.
		val currentFragment = primaryNavigationFragment
		if (currentFragment is ShipmentsOverviewFragment) {
			finishAndRemoveTask()
		}
	}
	
	override fun onSetBottomSheetState(state: BottomSheetState, fixed: Boolean) {
		val bottomSheetBehavior = LPAnchorBottomSheetBehavior.from(bottomSheetView)
		
		// 4 = collapsed, 6 = anchored, 3 = expanded
		bottomSheetBehavior.state = when (state) {
			BottomSheetState.Collapsed -> 4
			BottomSheetState.Anchored -> 6
			BottomSheetState.Expanded -> 3
		}
		
		// A fixed state blocks dragging, so the sheet stays where the controller placed it.
		LPAnchorBottomSheetBehavior.from(bottomSheetView).setAllowUserDragging(!fixed)
		
		if (state == BottomSheetState.Expanded && fixed) {
			// This replaces the inset listener installed in setupBottomSheetCallback and removes
			// itself after one dispatch. The top padding is therefore set once, to the status bar
			// inset, and topInset keeps its last value from then on.
			ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView) { _, wsc ->
				bottomSheetView.setPadding(0, wsc.systemWindowInsetTop, 0, 0)
				ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)
				wsc
			}
		} else {
			// Any other state, or one that is not fixed, drops the status bar padding again.
			bottomSheetView.setPadding(0, 0, 0, 0)
		}
	}
	
	override fun onSetBottomSheetPeekHeightPx(heightPx: Int) {
		LPAnchorBottomSheetBehavior.from(bottomSheetView).peekHeight = heightPx
	}
	
	override fun onSetBottomSheetAnchorOffsetPx(anchorOffsetPx: Int) {
		LPAnchorBottomSheetBehavior.from(bottomSheetView).anchorOffset = anchorOffsetPx
	}
	
	/** Google Maps **/
	
	override fun onMapReady(googleMap: GoogleMap) {
		// UI settings and the style are applied before the controller receives the map; the
		// location indicator comes last.
		setUpMapUI(googleMap)
		mapController.onMapReady(googleMap)
		showUserLocationIndicator()
	}
	
	private fun setUpMapUI(googleMap: GoogleMap) {
		googleMap.uiSettings.setZoomControlsEnabled(false)
		googleMap.uiSettings.setCompassEnabled(false)
		googleMap.uiSettings.setMyLocationButtonEnabled(false)
		googleMap.uiSettings.setIndoorLevelPickerEnabled(false)
		googleMap.uiSettings.setMapToolbarEnabled(false)
		// Reads a JSON map style from the raw resource; it can only be applied once the map object
		// exists.
		googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_lp))
	}
	
	private fun showUserLocationIndicator() {
		// Without permission, the system dialog is requested only when it can still be shown;
		// otherwise nothing happens here, and the locate button's error path handles the case
		// instead.
		if (locationProvider.hasLocationPermission()) {
			mapController.showLocationIndicatorOnMap()
		} else {
			if (locationProvider.canLocationPermissionsSystemDialogBeShown(this)) {
				locationProvider.requestLocationPermissions(this)
			}
		}
	}
	
	
	private val onCameraMoveStartedListenerForDropOffSpots = GoogleMap.OnCameraMoveStartedListener {
		// Only camera moves caused by a user gesture count, so moves made in code, such as
		// focusOn, do not bring up the search button. The fragment check keeps the button hidden
		// on other screens even if the listener were still registered.
		if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE && primaryNavigationFragment is DropOffSpotsFragment) {
			showBttSearchInThisAreaAnimated()
		}
	}
	
	// Permissions are requested through this activity; the screen shown asked for them and takes
	// the result.
	@Deprecated("Overrides deprecated but not yet replaced API.")
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		primaryNavigationFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}
	
	/** Navigation **/
	
	// setOnNavigationItemSelectedListener of bottom navigation bar only triggers
	// when the user clicks another item than the current visible one
	// Because of this we listen to destination changes explicitly
	private fun setOnDestinationChangedListener() {
		navigationController.addOnDestinationChangedListener(onDestinationChangedListener)
	}
	
	/**
	 * Each destination sets which map buttons show, which top bar is active and whether a camera
	 * listener is installed. Sub-screens select their parent tab. Setting selectedItemId goes
	 * through onNavigationItemSelected, which returns at its first check when that tab is already
	 * selected.
	 */
	private val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
			when (destination.id) {
				R.id.LPAccountFragment -> {
					hideBttLocateUserOnMapAnimated()
					hideBttSearchInThisAreaAnimated()
					mapController.removeOnCameraMoveStartedListener()
					topBarLayout.activate(TopBarType.None)
				}
				R.id.chatFragment, R.id.howToFragment, R.id.termsFragment -> {
					// Settings as fallback
					bottomNavigationBar.selectedItemId = R.id.settingsFragment
				}
				R.id.dropOffSpotsFragment -> {
					showBttLocateUserOnMapAnimated()
					hideBttSearchInThisAreaAnimated()
					mapController.setOnCameraMoveStartedListener(onCameraMoveStartedListenerForDropOffSpots)
				}
				R.id.settingsFragment -> {
					topBarLayout.activate(TopBarType.None)
				}
				R.id.shipmentDetailsV2Fragment2 -> {
					hideBttSearchInThisAreaAnimated()
					// Checks the shipments tab without navigating, because setting isChecked does
					// not run the item-selected listener.
					setSelectedBottomNavigationMenuIndex(MainBottomNavBarItem.SHIPMENTS)
				}
				R.id.shipmentsOverviewFragment -> {
					topBarLayout.activate(TopBarType.ShipmentsFilter)
					showBttLocateUserOnMapAnimated()
					hideBttSearchInThisAreaAnimated()
					mapController.removeOnCameraMoveStartedListener()
				}
				R.id.transactionDetailFragment, R.id.transactionListFragment -> {
					bottomNavigationBar.selectedItemId = R.id.LPAccountFragment
				}
				else -> {
					// For any other destination a hidden bar is made visible and slid back to
					// translationY 0 over 300 ms.
					if (!bottomNavigationBar.isVisible) {
						bottomNavigationBar.showOrGone(true)
						bottomNavigationBar.animate().setDuration(300)
							.setInterpolator(Expo.EaseIn()).translationY(0f)
					}
				}
			}
		}
	
	/** Bottom Sheet **/
	
	private var topInset = 0
	
	private fun setupBottomSheetCallback() {
		// Stores the status bar inset on every inset dispatch so onSlide can work out where the
		// fullscreen area begins.
		ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView) { _, wsc ->
			topInset = wsc.systemWindowInsetTop
			wsc
		}
		LPAnchorBottomSheetBehavior.from(bottomSheetView)
			.addBottomSheetCallback(object : LPAnchorBottomSheetBehavior.BottomSheetCallback() {
				override fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int) {
					// The expanded state gets a flat background color; every other state gets the
					// bg_bottom_sheet drawable.
					when (newState) {
						// 3 = expanded
						3 -> {
							bottomSheetView.setBackgroundColor(resources.getColor(R.color.bottomSheetBackground))
						}
						else -> {
							bottomSheetView.setBackgroundResource(R.drawable.bg_bottom_sheet)
						}
					}
				}
				
				override fun onSlide(bottomSheet: View, slideOffset: Float) {
					(primaryNavigationFragment as? ShipmentDetailsV2Fragment)?.let {
						val y = bottomSheet.top
						val h = findViewById<CoordinatorLayout>(R.id.coordinator_layout).height
						// The map's bottom padding equals the visible part of the sheet, for
						// example 2000 minus 1400 gives 600 px.
						mapController.setBottomPadding(h - y)
						val fullscreenH = topInset + (0.dpToPixel(applicationContext))
						// When the sheet's top reaches fullscreenH, the gap becomes top padding so
						// content stays below the status bar. For example, with fullscreenH at 72
						// and top at 40, the padding is 32; once the top moves back below 72, the
						// padding returns to 0.
						if (bottomSheet.top.toFloat() <= fullscreenH) {
							it.applyFullScreenStyle()
							val extraPadding = fullscreenH - bottomSheet.top.toFloat()
							Timber.d("padding $extraPadding")
							bottomSheet.setPadding(
								bottomSheet.paddingLeft,
								extraPadding.toInt(),
								bottomSheet.paddingRight,
								bottomSheet.paddingBottom
							)
						} else {
							it.applyNonFullScreenStyle()
							bottomSheet.setPadding(
								bottomSheet.paddingLeft,
								0,
								bottomSheet.paddingRight,
								bottomSheet.paddingBottom
							)
						}
					}
				}
			})
	}
	
	/** BttLocateUserOnMap **/
	
	private fun setupBttLocateUserOnMap() {
		bttLocateUserOnMap.setOnClickListener {
			// A success moves the camera to the location. A missing permission is requested again,
			// or an alert offers the app settings instead. A missing location asks to turn on
			// location services. Any other error is ignored.
			mapController.onLocateMeClicked(
				onSuccess = {
					mapController.focusOn(it)
				}, onError = {
					if (it is MissingPermissionException) {
						if (locationProvider.shouldShowCustomLocationPermissionsDialog(this)) {
							locationProvider.requestLocationPermissions(this)
						} else {
							AlertDialogs.showLocationPermissionsDialog(this, {
								this.navigateToAppSettings()
							})
						}
					} else if (it is NoLocationException) {
						locationProvider.requestToEnableLocationServices(this)
					}
				})
		}
		
		// The margin from the layout is read once, so each inset dispatch sets base plus inset
		// instead of adding up. For example, 16 plus 72 gives 88 on every dispatch. Layout params
		// other than ConstraintLayout ones count as 0.
		val bttLocateUserOnMapTopMargin = (bttLocateUserOnMap.layoutParams as? ConstraintLayout.LayoutParams?)?.topMargin
			?: 0
		ViewCompat.setOnApplyWindowInsetsListener(bttLocateUserOnMap) { v, wsc ->
			v.margin(top = bttLocateUserOnMapTopMargin + wsc.systemWindowInsetTop)
			wsc
		}
	}
	
	/** BttSearchInThisArea **/
	
	private fun setupBttSearchInThisArea() {
		// This uses the same one-time base margin as the locate button, so repeated inset
		// dispatches do not push the button further down.
		val bttSearchInThisAreaTopMargin =
			(bttSearchInThisArea.layoutParams as? ConstraintLayout.LayoutParams?)?.topMargin ?: 0
		ViewCompat.setOnApplyWindowInsetsListener(bttSearchInThisArea) { v, wsc ->
			v.margin(top = bttSearchInThisAreaTopMargin + wsc.systemWindowInsetTop)
			wsc
		}
	}
	
	/**
	 * Fades the button in and slides it back to its layout position: 300 ms long after a 250 ms
	 * delay.
	 */
	private fun showBttLocateUserOnMapAnimated(): ViewPropertyAnimator =
		bttLocateUserOnMap.animate().setDuration(300)
			.alpha(1f)
			.setInterpolator(Expo.EaseOut())
			.setStartDelay(250)
			.translationY(0f)
	
	/**
	 * Slides the button up by its own y plus its height so it ends above the top edge. For
	 * example, y 100 and height 48 give translationY -148.
	 */
	private fun hideBttLocateUserOnMapAnimated(): ViewPropertyAnimator =
		bttLocateUserOnMap.animate().setDuration(300)
			.alpha(0f)
			.setInterpolator(Expo.EaseOut())
			.setStartDelay(50)
			.translationY(-(bttLocateUserOnMap.y + bttLocateUserOnMap.height))
	
	/** BttSearchInThisArea **/
	
	private fun showBttSearchInThisAreaAnimated() {
		// postValue can be called from any thread; the observer set up in onCreate does the
		// animation on the main thread.
		viewModel.displayBttSearchInThisArea.postValue(true)
	}
	
	fun hideBttSearchInThisAreaAnimated() {
		viewModel.displayBttSearchInThisArea.postValue(false)
	}
	
	private fun findGoogleMapFragment(): SupportMapFragment =
		this.supportFragmentManager.findFragmentById(R.id.content_main) as SupportMapFragment
	
	private val primaryNavigationFragment: Fragment?
		get() {
			// This is the fragment currently shown inside the nav host, or null when the host or
			// its primary fragment is missing.
			return this.supportFragmentManager.findFragmentById(R.id.bottomSheetNavHost)?.childFragmentManager?.primaryNavigationFragment
		}
	
	private fun setStatusBarTransparency() {
		// Draws the layout behind the status bar with dark status bar icons; the inset listeners
		// above then push the buttons and sheet below the status bar.
		findViewById<ConstraintLayout>(R.id.cl_container).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			.or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
			.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
	}
	
	internal fun setSelectedBottomNavigationMenuIndex(item: MainBottomNavBarItem) {
		// Depends on the enum's ordinal matching the menu's item order.
		bottomNavigationBar.menu.getItem(item.ordinal).isChecked = true
	}
	
	
	companion object {
		const val TAG = "MainActivity"
	}
}
