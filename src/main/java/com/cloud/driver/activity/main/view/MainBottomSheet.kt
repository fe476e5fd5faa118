package com.cloud.driver.activity.main.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The main screen's bottom sheet (ActMain.bottomSheet): the map tab keeps it collapsed and, without
 * a service, draggable; the other tabs open it over the map and lock it.
 */
class MainBottomSheet(panel: View, callback: BottomSheetBehavior.BottomSheetCallback) {

    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(panel)

    init {
        behavior.addBottomSheetCallback(callback)
    }

    var allowUserDragging: Boolean
        get() = behavior.isDraggable
        set(value) {
            behavior.isDraggable = value
        }

    fun setCollapsed() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun setExpanded() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
