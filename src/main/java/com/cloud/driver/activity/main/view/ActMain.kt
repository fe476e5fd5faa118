package com.cloud.driver.activity.main.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogLogout
import com.cloud.driver.activity.main.interfaces.MainDriverStateView
import com.cloud.driver.activity.main.interfaces.MainView
import com.cloud.driver.activity.main.presenter.MainPresenterImpl
import com.cloud.driver.activity.main.view.dialog.DialogCancel
import com.cloud.driver.activity.main.view.dialog.DialogCardError
import com.cloud.driver.activity.main.view.dialog.DialogEnergyPermission
import com.cloud.driver.activity.main.view.dialog.DialogFakeGps
import com.cloud.driver.activity.main.view.dialog.DialogNavigation
import com.cloud.driver.activity.main.view.dialog.DialogNoClient

import com.cloud.driver.activity.main.view.dialog.DialogRefuse
import com.cloud.driver.activity.main.view.dialog.DialogRefuseRequest
import com.cloud.driver.activity.main.view.dialog.DialogService
import com.cloud.driver.activity.main.view.dialog.DialogSos
import com.cloud.driver.activity.main.view.dialog.DialogState
import com.cloud.driver.activity.main.view.dialog.DialogStatusNotification
import com.cloud.driver.activity.main.view.dialog.DialogVehicle
import com.cloud.driver.activity.main.view.dialog.DialogZone
import com.cloud.driver.activity.main.view.viewmodel.MainViewModel
import com.cloud.driver.activity.summary.start.view.ActSummaryStart
import com.cloud.driver.activity.photo.view.ActPhoto
import com.cloud.driver.databinding.ActivityMainBinding
import com.cloud.driver.databinding.ActivityMainContentBinding
import com.cloud.driver.databinding.ActivityMainContentBottomBinding
import com.cloud.driver.databinding.ActivityMainContentBottomServiceBinding
import com.cloud.driver.databinding.ActivityMainMenuBinding
import com.cloud.driver.map.MapOverLayout
import com.cloud.driver.service.ongoing.service.OngoingService
import com.cloud.driver.service.tts.Tts
import com.cloud.driver.util.isServiceRunning
import com.cloud.driver.util.startService
import com.cloud.driver.windows.service.WindowService
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import nexus.driver.logic.model.bean.access.BeanLocationZoneResponse
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.profile.BeanProfileStatusResponse
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.setSafeClickListener

/**
 * The main map screen: the driver's state panel over the map, the bottom sheet with the service in
 * progress or the tab fragments, the drawer menu and the service alerts. Dialogs and helpers come
 * from ActMainLazyProvider, ActMainClickListener and MainViewAction by code.
 */
class ActMain : NXActivity(), MainView, MainDriverStateView, IConnection {

    companion object {
        /**
         * The map's follow mode until the driver moves the map (MainCallbackHandler action 4).
         */
        const val DEFAULT_STATE = 0

        private const val JOB_SERVICE_TIME = 1
        private const val JOB_REFRESH = 2
    }

    lateinit var binding: ActivityMainBinding
    val contentBinding: ActivityMainContentBinding get() = binding.content
    val bottomBinding: ActivityMainContentBottomBinding get() = contentBinding.amcViewBottom
    val serviceBinding: ActivityMainContentBottomServiceBinding get() = bottomBinding.amcbViewService
    /**
     * The service panel's times and action button live in the same layout as serviceBinding.
     */
    val serviceDetailBinding: ActivityMainContentBottomServiceBinding get() = bottomBinding.amcbViewService
    val menuBinding: ActivityMainMenuBinding get() = binding.menu
    lateinit var driverStateView: ViewMainDriverState
    private val itemListener = ActMainItemListener(this)

    /**
     * ActMainLazyProvider answers Any? for every code; the type each code builds is fixed there.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provide(code: Int): Lazy<T> = lazy(ActMainLazyProvider(this, code) as () -> T)

    val presenter: MainPresenterImpl by provide<MainPresenterImpl>(28)
    val viewModel: Lazy<MainViewModel> = lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    val locationManager by provide<pe.com.dorravio.gps.location.LocationManager>(27)
    var mapOverlay: MapOverLayout? = null
    var mapFollowMode = DEFAULT_STATE
    var bottomSheet: MainBottomSheet? = null
    /**
     * While true the swipe authorises the card payment instead of moving the service on.
     */
    var paymentPending = false

    val vehicleDialog: Lazy<DialogVehicle> = provide(1)

    private val fakeGpsDialog: Lazy<DialogFakeGps> = provide(4)
    private val cardErrorDialog: Lazy<DialogCardError> = provide(6)
    val updateDialog: Lazy<Any?> = provide(7)
    private val statusNoticeDialog: Lazy<DialogStatusNotification> = provide(8)
    private val sosDialog: Lazy<DialogSos> = provide(9)
    val navigationDialog: Lazy<DialogNavigation> = provide(11)
    private val callDialog: Lazy<DialogCall> = provide(12)
    private val refuseRequestDialog: Lazy<DialogRefuseRequest> = provide(13)
    /** The refuse question, asked from the origin panel (clicks 3 and 7). */
    val refuseDialog: Lazy<DialogRefuse> = provide(14)
    /** The no-show question (click 9). */
    val noClientDialog: Lazy<DialogNoClient> = provide(15)
    private val cancelDialog: Lazy<DialogCancel> = provide(16)
    val maintenanceDialog: Lazy<Any?> = provide(19)
    val energyStepDialog: Lazy<Any?> = provide(20)
    val energySkipDialog: Lazy<Any?> = provide(22)
    /** The energy-manager explanation (click 10), shown once where the brand has such a setting. */
    val energyPermissionDialog: Lazy<DialogEnergyPermission> = provide(23)
    private val dialogServiceLazy: Lazy<DialogService> = provide(24)
    val dialogService: DialogService get() = dialogServiceLazy.value
    private val mapFragment: Lazy<SupportMapFragment> = provide(26)
    private val centralMessage: Lazy<Any?> = provide(29)

    val logoutDialog: Lazy<DialogLogout> = lazy { MainViewAction(this, 14).invoke() as DialogLogout }
    val stateDialog: Lazy<DialogState> = lazy { MainViewAction(this, 22).invoke() as DialogState }
    private val zoneDialog: Lazy<DialogZone> = lazy { MainViewAction(this, 19).invoke() as DialogZone }
    private val sessionDialog: Lazy<DialogError> = lazy { MainViewAction(this, 1).invoke() as DialogError }
    private val serviceErrorDialog: Lazy<DialogError> = lazy { MainViewAction(this, 8).invoke() as DialogError }

    /**
     * The GPS service's ".LOCATION" broadcasts, heard also while another screen is in front: a
     * position goes to the map as this screen's own positions do, a mock one raises the fake-GPS
     * alert.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getParcelableExtra<Location>("CURRENT_LOCATION")?.let { MainCallbackHandler(this@ActMain, 1).invoke(it) }
            MainCallbackHandler(this@ActMain, 2).invoke(intent?.getBooleanExtra("IS_MOCK", false) ?: false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so the views use the chosen font size.
        setTheme(Font.getThemeResId())
        super.onCreate(savedInstanceState)
    }

    override fun fnSetControls() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The driver is in: GPS positions and the MQTT connection run in the background from here.
        startService(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationReceiver, IntentFilter(".LOCATION"), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(locationReceiver, IntentFilter(".LOCATION"))
        }

        driverStateView = MainViewAction(this, 0).invoke() as ViewMainDriverState
        bottomSheet = MainBottomSheet(provide<View>(25).value, SheetStateCallback(this))

        contentBinding.bottomNavigation.setOnItemSelectedListener(itemListener)
        contentBinding.bottomNavigation.setOnItemReselectedListener(itemListener)

        with(contentBinding) {
            amcBtnMenu.setSafeClickListener(ActMainClickListener(this@ActMain, 1))
            amcBtnRefuse.setSafeClickListener(ActMainClickListener(this@ActMain, 3))
            btnRecenter.setSafeClickListener(ActMainClickListener(this@ActMain, 4))
            amcBtnReload.setSafeClickListener(ActMainClickListener(this@ActMain, 5))
            amcViewZone.setSafeClickListener(ActMainClickListener(this@ActMain, 6))
            amcViewNavigation.setSafeClickListener(ActMainClickListener(this@ActMain, 8))
            amcBtnNoClient.setSafeClickListener(ActMainClickListener(this@ActMain, 9))
            amcViewSos.setSafeClickListener {
                if (!isFinishing && !sosDialog.value.bottomSheet.isShowing) sosDialog.value.bottomSheet.show()
            }
        }
        with(serviceBinding) {
            amcbsViewChat.setSafeClickListener(ActMainClickListener(this@ActMain, 2))
            amcbsIvPhoto.setSafeClickListener(ActMainClickListener(this@ActMain, 11))
            amcbsViewCall.setSafeClickListener(ActMainClickListener(this@ActMain, 12))
            swipeButton.onSwipeListener = SwipeConfirmListener(this@ActMain)
        }
        with(menuBinding) {
            ammBtnMenuOngoing.setSafeClickListener(ActMainClickListener(this@ActMain, 13))
            ammBtnMenuHistory.setSafeClickListener(ActMainClickListener(this@ActMain, 14))
            ammBtnMenuEarning.setSafeClickListener(ActMainClickListener(this@ActMain, 15))
            ammBtnMenuMessage.setSafeClickListener(ActMainClickListener(this@ActMain, 16))
            ammBtnMenuZone.setSafeClickListener(ActMainClickListener(this@ActMain, 17))
            ammBtnMenuFee.setSafeClickListener(ActMainClickListener(this@ActMain, 18))
            ammBtnMenuConfiguration.setSafeClickListener(ActMainClickListener(this@ActMain, 19))
            ammBtnMenuLogout.setSafeClickListener(ActMainClickListener(this@ActMain, 20))
            ammTxvCentral.text = NexusDao.driver?.fullNameFormat ?: ""
            ammTxvMenuVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        }

        // The map tab starts selected: its icon, colours and sheet state are applied here.
        itemListener.onNavigationItemSelected(contentBinding.bottomNavigation.menu.findItem(R.id.menu_navigation))

        // Without Google Play services (or under tests) the map never becomes ready: the observers
        // and the overlay are then simply never set up.
        mapFragment.value.getMapAsync(MapReadyListener(this))

        @Suppress("UNCHECKED_CAST")
        (Firebase.remoteConfig.fetchAndActivate() as Task<Any>).addOnCompleteListener(this, itemListener)

        subJobCreate(JOB_SERVICE_TIME, 1000, { MainViewAction(this, 18).invoke() }, false)
        subJobCreate(JOB_REFRESH, 60000, { MainViewAction(this, 17).invoke() }, false)

        updateSosButton()
        NexusDao.service?.let { showService(it) } ?: showNoService()
        showOffer(intent)
        showServiceAlert()
        // A central message notification opens straight on the message tab.
        if (centralMessage.value == true) provide<Any?>(10).value
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showOffer(intent)
        showServiceAlert()
    }

    override fun onResume() {
        super.onResume()
        locationManager.start()
        subJobStart(JOB_REFRESH)
        if (NexusDao.service != null) subJobStart(JOB_SERVICE_TIME)
    }

    override fun onPause() {
        locationManager.stop()
        subJobPause(JOB_REFRESH)
        subJobPause(JOB_SERVICE_TIME)
        super.onPause()
    }

    override fun onDestroy() {
        unregisterReceiver(locationReceiver)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerMenu.isDrawerOpen(GravityCompat.START)) {
            binding.drawerMenu.closeDrawers()
        } else if (contentBinding.bottomNavigation.selectedItemId != R.id.menu_navigation) {
            MainViewAction(this, 23).invoke()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    /**
     * An offer push ("OFFER" extra, from BroadcastRide) goes to the top of the state panel's list.
     */
    private fun showOffer(intent: Intent?) {
        val offer = intent?.getStringExtra("OFFER")?.let { BeanMapper.fromJson(it, BeanPushService::class.java) } ?: return
        with(driverStateView.offerAdapter) {
            if (items.none { it.serviceId == offer.serviceId }) {
                items.add(0, offer)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * An assignment that BroadcastRide stored because no overlay could be drawn (its notification
     * opens this screen) is shown in the service dialog, with the push's view configuration or all
     * of it; the stored value is then cleared.
     */
    private fun showServiceAlert() {
        val push = BeanMapper.fromJson(DriverPreferences.getServiceAlert(), BeanPush::class.java) ?: return
        val pushService = BeanMapper.fromJson(push.value, BeanPushService::class.java) ?: return
        dialogService.show(pushService, push.viewConfiguration ?: WindowService.allVisible())
        dialogService.subStartAlert()
        DriverPreferences.setServiceAlert("")
    }

    /**
     * The bar of a driver with a shown service (menu_ongoing) has the service tab in the place of
     * offers; otherwise it is menu_main. A new bar opens on the map tab.
     */
    private fun showMenu(menu: Int) {
        with(contentBinding.bottomNavigation) {
            if ((this.menu.findItem(R.id.menu_service) != null) == (menu == R.menu.menu_ongoing)) return
            this.menu.clear()
            inflateMenu(menu)
            itemListener.onNavigationItemSelected(this.menu.findItem(R.id.menu_navigation))
        }
    }

    /* --------------- Members the helpers call --------------- */

    /**
     * Code 6 flips the zones preference: with it on the map draws the zones, and the SOS view
     * shows it as active.
     */
    fun updateSosButton() {
        val zone = DriverPreferences.zone ?: false
        contentBinding.amcViewSos.isActivated = zone
        mapOverlay?.let { overlay ->
            overlay.clearOverlays()
            if (zone) NexusDao.getZones()?.forEach { roomZone ->
                overlay.addZoneMarker(LatLng(roomZone.lat ?: 0.0, roomZone.lon ?: 0.0), roomZone.name ?: "") {}
            }
        }
    }

    /**
     * Reads the service in progress aloud (client, origin and destination) through the Tts service.
     */
    fun speakServiceInfo() {
        val service = NexusDao.service ?: return
        val text = listOfNotNull(
            service.client?.fullNameFormat,
            service.origin?.mainText,
            service.onRouteCurrentText()
        ).joinToString(". ")
        startService(Intent(this, Tts::class.java).putExtra("TTS_TEXT", text))
    }

    private fun RoomService.onRouteCurrentText(): String? =
        destination?.firstOrNull { it.onRoute == true }?.mainText

    fun onLocationChanged(location: Location) {
        mapOverlay?.updateDriverMarker(location)
        // The camera follows the driver until the driver moves the map.
        if (mapFollowMode == DEFAULT_STATE) mapOverlay?.centerCameraOnRoute()
    }

    fun setFakeGpsAlert(active: Boolean) {
        if (active && !isFinishing && !fakeGpsDialog.value.dialog.isShowing) fakeGpsDialog.value.dialog.show()
    }

    /**
     * Opens a tab fragment in the sheet once the keyboard is away; null closes the one shown.
     */
    fun hideKeyboardThenOpen(fragment: Fragment?) {
        keyboardHideForce()
        val manager = supportFragmentManager
        if (fragment != null) {
            manager.beginTransaction()
                .setCustomAnimations(pe.com.dorravio.core.R.anim.frag_fade_in, pe.com.dorravio.core.R.anim.frag_fade_out)
                .replace(R.id.amcb_viewFragmentMain, fragment, null)
                .commit()
        } else {
            manager.findFragmentById(R.id.amcb_viewFragmentMain)?.let {
                manager.beginTransaction().remove(it).commit()
            }
        }
    }

    /**
     * Runs once the sheet has settled after a tab change: back on the map the driver's state is
     * refreshed and the camera re-centred, the other tabs pause that refresh.
     */
    fun postDelayedLoad(load: Boolean) {
        contentBinding.layoutMain.postDelayed({
            if (!isFinishing) {
                if (load) {
                    subJobStart(JOB_REFRESH)
                    mapOverlay?.centerCameraOnRoute()
                } else {
                    subJobPause(JOB_REFRESH)
                }
            }
        }, 300)
    }

    /**
     * Service status 29: the central has a notice for the driver.
     */
    override fun showStatusNotice() {
        if (!isFinishing && !statusNoticeDialog.value.bottomSheet.isShowing) statusNoticeDialog.value.bottomSheet.show()
    }

    /* --------------- MainDriverStateView --------------- */

    override fun showMessage(title: String, message: String) {
        if (isFinishing) return
        with(zoneDialog.value) {
            binding.dzTxvZone.text = title
            binding.dzTxvOrder.text = message
            if (!alertDialog.isShowing) alertDialog.show()
        }
    }

    override fun onProfileLoaded(process: ProcessHTTP.ProfileHTTP) {
        presenter.getDriverStatus(process)
    }

    /**
     * An offer of the panel was picked: the offers tab opens its detail.
     */
    override fun onStateCleared() {
        MainViewAction(this, 9).invoke()
    }

    /* --------------- MainView --------------- */

    /**
     * Driver status 16 (free): the zone and the queue order are looked up.
     */
    override fun showError() {
        MainViewAction(this, 16).invoke()
    }

    /**
     * Driver status 17 (busy): no queue, the zone panel goes back to its placeholders.
     */
    override fun showLoading() {
        driverStateView.reset()
    }

    /**
     * Driver status 15 (end of shift): nothing of the shift stays on the map.
     */
    override fun clearMap() {
        driverStateView.reset()
        mapOverlay?.clearDestinationMarker()
    }

    override fun showService(ongoingService: RoomService) {
        bottomBinding.amcbViewService.root.visibility = View.VISIBLE
        driverStateView.visibility = View.GONE
        showMenu(R.menu.menu_ongoing)
        with(serviceBinding) {
            amcbsTxvName.text = ongoingService.client?.fullNameFormat
                ?: listOfNotNull(ongoingService.client?.firstName, ongoingService.client?.firstLastName).joinToString(" ")
            amcbsTxvCompany.text = ongoingService.company?.businessName ?: ""
            amcbsTxvPayment.text = ongoingService.paymentType?.description ?: ongoingService.paymentType?.name ?: ""
            ongoingService.paymentType?.let { amcbsIvPayment.load(it.icon()) }
            amcbsTxvCompany.visibility = if (ongoingService.company?.businessName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // A payment card that failed has to be authorised before the service goes on.
        paymentPending = ongoingService.paymentType?.cardError != null && ongoingService.itsPaid != true
        if (paymentPending && !isFinishing && !cardErrorDialog.value.dialog.isShowing) cardErrorDialog.value.dialog.show()
        showSuccess()
        showOffline()
        subJobStart(JOB_SERVICE_TIME)
        // OngoingService keeps the stored service up to date while the driver is elsewhere.
        if (!isServiceRunning(OngoingService::class.java)) startService(Intent(this, OngoingService::class.java).setAction(".ACTION_START"))
    }

    override fun showNoService() {
        bottomBinding.amcbViewService.root.visibility = View.GONE
        contentBinding.amcViewOrigin.visibility = View.GONE
        driverStateView.visibility = View.VISIBLE
        showMenu(R.menu.menu_main)
        paymentPending = false
        subJobPause(JOB_SERVICE_TIME)
        mapOverlay?.clearDestinationMarker()
        bottomSheet?.allowUserDragging = true
        stopService(Intent(this, OngoingService::class.java))
    }

    override fun showRoute(ongoingService: RoomService) {
        if (mapFollowMode == DEFAULT_STATE) mapOverlay?.centerCameraOnRoute()
    }

    /**
     * The swipe shows the service status it moves on from, as the server names it.
     */
    override fun showSuccess() {
        val status = NexusDao.service?.statusServiceType
        serviceBinding.swipeButton.binding.vsbSwbText.text = status?.description ?: status?.name ?: ""
    }

    /**
     * At the pick-up point the driver may report a no-show; before boarding, refuse the service.
     */
    override fun showOffline() {
        val status = NexusDao.service?.statusServiceType?.id
        contentBinding.amcViewOrigin.visibility = if (status in 3..5) View.VISIBLE else View.GONE
        contentBinding.amcBtnNoClient.visibility = if (status == 4 || status == 5) View.VISIBLE else View.GONE
    }

    /**
     * A new service status restarts the service clock.
     */
    override fun showRetry() {
        subJobStart(JOB_SERVICE_TIME)
    }

    /**
     * Service status 7: the driver is at the destination; the clock stops and the ride's summary opens.
     */
    override fun hideProgress() {
        subJobPause(JOB_SERVICE_TIME)
        setButtonEnabled(false)
        if (!isFinishing) startActivity(Intent(this, ActSummaryStart::class.java))
    }

    /**
     * The service ended or was taken away: back to the map tab.
     */
    override fun showProgress() {
        MainViewAction(this, 23).invoke()
    }

    /**
     * Service statuses 9 to 12: the service was refused (9) or cancelled.
     */
    override fun showStatus(status: Int) {
        if (!isFinishing) cancelDialog.value.showCancelMessage(status == 9)
    }

    override fun showCapturePhoto(status: Int) {
        val intent = Intent(this, ActPhoto::class.java)
        intent.putExtra(ActPhoto.SCREEN_CODE, status)
        activityLauncher.launch(intent, NavigationServiceToCameraListener(this))
    }

    override fun hideDialog() {
        if (dialogServiceLazy.isInitialized() && dialogService.dialog.isShowing) dialogService.dismiss()
    }

    override fun setButtonEnabled(enabled: Boolean) {
        serviceDetailBinding.actionButton.isEnabled = enabled
    }

    /* --------------- IConnection --------------- */

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val process = nxConnectionObject.processID
        if (nxConnectionObject.resultID == NXConnectionUtil.SERVER_OK) {
            when (process) {
                ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS,
                ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS_DIALOG,
                ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS_RELOAD,
                ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_STATUS -> {
                    val status = nxConnectionObject.objectResponse as? BeanProfileStatusResponse ?: return
                    status.statusDriver?.id?.let { NexusDao.setStatusDriver(it) }
                    // A service the server still has, but this device lost, is read again.
                    if (status.serviceId != null && NexusDao.service == null) {
                        presenter.requestOngoing(status.serviceId, false, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE)
                    }
                    if (status.statusDriver?.id == 16) MainViewAction(this, 16).invoke()
                    else driverStateView.reset()
                    if (process == ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS_DIALOG && !isFinishing &&
                        !stateDialog.value.bottomSheet.isShowing) {
                        stateDialog.value.bottomSheet.show()
                    }
                }

                ProcessHTTP.AccessHTTP.PROCESS_DRIVER_STATUS_FREE -> changeStatus(16)
                ProcessHTTP.AccessHTTP.PROCESS_DRIVER_STATUS_BUSY -> changeStatus(17)
                ProcessHTTP.AccessHTTP.PROCESS_DRIVER_STATUS_END -> changeStatus(15)

                ProcessHTTP.AccessHTTP.PROCESS_LOCATION_ZONE,
                ProcessHTTP.AccessHTTP.PROCESS_ASYNC_LOCATION_ZONE -> {
                    driverStateView.setZone(nxConnectionObject.objectResponse as? BeanLocationZoneResponse)
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE,
                ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE -> {
                    val ongoing = nxConnectionObject.objectResponse as? BeanOngoing
                    if (ongoing != null) {
                        NexusDao.setService(ongoing)
                        NexusDao.service?.let { service ->
                            showService(service)
                            showRoute(service)
                            // An accepted service (2) is put on its way to the pick-up at once.
                            if (service.statusServiceType?.id == 2) presenter.handleServiceStatus(false, null)
                        }
                    } else {
                        NexusDao.deleteService()
                        showNoService()
                    }
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_STATUS -> {
                    when (NexusDao.service?.statusServiceType?.id) {
                        3 -> DriverPreferences.setArrivedTime(NXDateTime.dateUTC())
                        4, 5 -> DriverPreferences.setOnBoardTime(NXDateTime.dateUTC())
                    }
                    serviceBinding.swipeButton.showResultIcon(true)
                    presenter.requestOngoing(null, false, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE)
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PAYMENT -> {
                    paymentPending = false
                    serviceBinding.swipeButton.showResultIcon(true)
                    showSuccess()
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_ACCEPT -> {
                    hideDialog()
                    dialogService.pushService?.serviceId?.let {
                        presenter.requestOngoing(it, false, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE)
                    }
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_REJECT -> hideDialog()

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CANCEL,
                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_NO_CLIENT -> {
                    refuseDialog.takeIf { it.isInitialized() }?.value?.dialog?.dismiss()
                    noClientDialog.takeIf { it.isInitialized() }?.value?.dialog?.dismiss()
                    NexusDao.deleteService()
                    showNoService()
                    showProgress()
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_REQUEST_CANCEL -> {
                    refuseDialog.takeIf { it.isInitialized() }?.value?.dialog?.dismiss()
                    if (!isFinishing && !refuseRequestDialog.value.dialog.isShowing) refuseRequestDialog.value.dialog.show()
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CALL -> {
                    DriverPreferences.setServiceCallDateNow(NXDateTime.dateUTC())
                    if (!isFinishing) callDialog.value.showCallState(true)
                }

                ProcessHTTP.DeviceHTTP.PROCESS_LOGOUT_DRIVER -> MainViewAction(this, 4).invoke()
            }
        } else {
            if (process == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_STATUS || process == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PAYMENT) {
                serviceBinding.swipeButton.showResultIcon(false)
            }
            if (isFinishing) return
            val error = nxConnectionObject.objectResponse as? BeanConnection
            when (error?.code) {
                // The session of this device was closed elsewhere: only logging out is left.
                1000002, 1000004, 1000006, 1000007 -> sessionDialog.value.showMessage(error.detail, true)
                // The service was taken from the driver: it is deleted when the message closes.
                9001, 9025, 9027, 9031 -> serviceErrorDialog.value.showMessage(error.detail, true)
                // Background refreshes fail quietly; the next run tries again.
                else -> if (process != ProcessHTTP.AccessHTTP.PROCESS_ASYNC_LOCATION_ZONE &&
                    process != ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_STATUS &&
                    process != ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE) {
                    NXDialog.showBottomSheet(context, error?.detail ?: nxConnectionObject.message)
                }
            }
        }
    }

    /**
     * The server took the driver's new status: it is stored, the state sheet closes and the zone
     * panel follows it.
     */
    private fun changeStatus(status: Int) {
        NexusDao.setStatusDriver(status)
        // On shift (free or busy) the GPS service sends positions again; it stops itself off shift.
        if (DriverStatus.isStableStatus(status)) startService(this)
        if (stateDialog.isInitialized()) stateDialog.value.bottomSheet.dismiss()
        if (status == 16) showError() else showLoading()
    }
}
