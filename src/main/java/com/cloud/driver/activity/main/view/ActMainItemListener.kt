/*
 * Drives ActMain's bottom navigation bar and reacts when a remote-config fetch Task completes. On
 * each selection it first puts every menu item back to its outline icon and then gives the chosen
 * item its own icon. It then opens that tab's screen through hideKeyboardThenOpen and sets the
 * background color, the bottom sheet and the bottom layout to match. Reselecting the navigation
 * tab only collapses the sheet and reloads. A successful fetch can show the maintenance or update
 * dialog and shows or hides the force-app button; every piece of state touched belongs to the
 * activity passed in.
 */
package com.cloud.driver.activity.main.view

import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogMaintenance
import com.cloud.driver.activity.central.view.FragCentralMessage
import com.cloud.driver.activity.earning.view.FragEarning
import com.cloud.driver.activity.main.view.dialog.DialogUpdate
import com.cloud.driver.activity.offer.view.FragOffer
import com.cloud.driver.activity.profile.view.FragProfile
import com.cloud.driver.activity.service.view.FragServiceDetail
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.views.setSafeOnClickListener
import nexus.driver.logic.R as LogicR
import pe.com.dorravio.core.R as CoreR

/**
 * One instance can serve as selection listener, reselection listener and fetch-completion
 * listener, since it keeps no state beyond the activity.
 */
class ActMainItemListener(private val activity: ActMain) :
        OnCompleteListener<Any>,
        NavigationBarView.OnItemSelectedListener,
        NavigationBarView.OnItemReselectedListener{

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        with(activity) {
            val menu = contentBinding.bottomNavigation.menu
            // Resetting every icon first means only the newly chosen tab keeps a filled icon;
            // without this loop the previously selected tab would stay filled.
            for (m in 0 until menu.size()) {
                when (menu.getItem(m).itemId) {
                    R.id.menu_navigation -> menu.getItem(m).setIcon(CoreR.drawable.vector_ic_explore)
                    R.id.menu_service -> menu.getItem(m).setIcon(CoreR.drawable.vector_ic_receipt)
                    R.id.menu_earnings -> menu.getItem(m).setIcon(CoreR.drawable.vector_ic_trending_up_outline)
                    R.id.menu_offers -> menu.getItem(m).setIcon(LogicR.drawable.vector_ic_modern_taxi)
                    R.id.menu_message -> menu.getItem(m).setIcon(CoreR.drawable.vector_ic_mail)
                    R.id.menu_profile -> menu.getItem(m).setIcon(CoreR.drawable.vector_ic_person)
                }
            }

            when (item.itemId) {
                R.id.menu_navigation -> {
                    item.setIcon(CoreR.drawable.vector_ic_explore_full)
                    // The navigation tab passes null instead of a fragment, while every other tab
                    // builds a fresh fragment on each selection.
                    hideKeyboardThenOpen(null)
                    contentBinding.layoutMain.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    val service = NexusDao.service
                    // Dragging the sheet is allowed only while NexusDao holds no service.
                    bottomSheet?.allowUserDragging = service == null
                    bottomSheet?.setCollapsed()
                    bottomBinding.layoutBottom.visibility = View.VISIBLE
                    // Only the navigation tab calls postDelayedLoad with true; every other tab
                    // passes false.
                    postDelayedLoad(true)
                }
                R.id.menu_service -> {
                    item.setIcon(CoreR.drawable.vector_ic_receipt_full)
                    hideKeyboardThenOpen(FragServiceDetail())
                    contentBinding.layoutMain.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.appBackground))
                    bottomSheet?.allowUserDragging = false
                    bottomSheet?.setExpanded()
                    bottomBinding.layoutBottom.visibility = View.GONE
                    postDelayedLoad(false)
                }
                R.id.menu_earnings -> {
                    item.setIcon(CoreR.drawable.vector_ic_trending_up)
                    hideKeyboardThenOpen(FragEarning())
                    contentBinding.layoutMain.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.appBackground))
                    bottomSheet?.allowUserDragging = false
                    bottomSheet?.setExpanded()
                    bottomBinding.layoutBottom.visibility = View.GONE
                    postDelayedLoad(false)
                }
                R.id.menu_offers -> {
                    // The offers screen opens only when DriverStatus.isAlertStatus accepts the
                    // stored status id, with 15 used when no status is stored. Otherwise a bottom
                    // sheet with the error text is shown, unless the activity is finishing.
                    if(DriverStatus.isAlertStatus(NexusDao.status?.id ?: 15)){
                        item.setIcon(LogicR.drawable.vector_ic_modern_taxi)
                        hideKeyboardThenOpen(FragOffer())
                        contentBinding.layoutMain.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.appBackground))
                        bottomSheet?.allowUserDragging = false
                        bottomSheet?.setExpanded()
                        bottomBinding.layoutBottom.visibility = View.GONE
                        postDelayedLoad(false)
                    } else if(!activity.isFinishing)
                        NXDialog.showBottomSheet(context,getString(LogicR.string.str_main_error),ActMainClickListener(this,21))
                }
                R.id.menu_message -> {
                    item.setIcon(CoreR.drawable.vector_ic_mail_full)
                    hideKeyboardThenOpen(FragCentralMessage())
                    contentBinding.layoutMain.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.appBackground))
                    bottomSheet?.allowUserDragging = false
                    bottomSheet?.setExpanded()
                    bottomBinding.layoutBottom.visibility = View.GONE
                    postDelayedLoad(false)
                }
                R.id.menu_profile -> {
                    item.setIcon(CoreR.drawable.vector_ic_person_full)
                    hideKeyboardThenOpen(FragProfile())
                    contentBinding.layoutMain.setBackgroundColor(ContextCompat.getColor(context, CoreR.color.appBackground))
                    bottomSheet?.allowUserDragging = false
                    bottomSheet?.setExpanded()
                    bottomBinding.layoutBottom.visibility = View.GONE
                    postDelayedLoad(false)
                }
            }
        }
        // Returning true for every item makes the bar mark it as selected, including the offers
        // case that only shows a dialog.
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting any other tab does nothing.
        when(item.itemId){
            R.id.menu_navigation -> {
                activity.bottomSheet?.setCollapsed()
                activity.postDelayedLoad(true)
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        // A failed fetch leaves the dialogs and the force-app button unchanged.
        if (task.isSuccessful) {

            // Keys missing from Remote Config come back as the library defaults: false, an empty
            // string or 0.
            Firebase.remoteConfig.let {
                val maintenance = it.getBoolean("maintenance")
                val maintenanceMessage = it.getString("maintenance_message")
                val newVersion = it.getLong("new_version")
                val forceApp = it.getBoolean("force_app")
                val forcePackage = it.getString("force_package")


                // The maintenance dialog is shown only when no service is stored and the activity
                // is not finishing. The isShowing check keeps a repeated fetch from showing it
                // twice.
                if(maintenance && NexusDao.service == null && !activity.isFinishing)
                    (activity.maintenanceDialog.value as DialogMaintenance).apply {
                        binding.tvMessage.text = maintenanceMessage
                        with(this.dialog){
                            if(!isShowing)
                                show()
                        }
                    }

                // Same guards as the maintenance dialog, with the update prompt depending on
                // new_version exceeding 1420. For example, 1421 shows it and 1420 does not.
                if(newVersion > 1420L && NexusDao.service == null && !activity.isFinishing)
                    (activity.updateDialog.value as DialogUpdate).showForceUpdate(activity.packageName)

                // The force-app button depends only on force_app, not on whether a service is
                // stored, and its click action receives force_package.
                if(forceApp) {
                    activity.menuBinding.btnForceApp.visibility = View.VISIBLE
                    setSafeOnClickListener(activity.menuBinding.btnForceApp, MainClickActions.ForceUpdateClick(activity, forcePackage))
                } else
                    activity.menuBinding.btnForceApp.visibility = View.GONE
            }
        }
    }
}
