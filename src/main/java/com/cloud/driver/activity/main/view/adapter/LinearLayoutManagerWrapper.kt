package com.cloud.driver.activity.main.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Its supportsPredictiveItemAnimations override always returns false, whatever the orientation.
 * LinearLayoutManager keeps no context, so none is passed.
 */
class LinearLayoutManagerWrapper(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
