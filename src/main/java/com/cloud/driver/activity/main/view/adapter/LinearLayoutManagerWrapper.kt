package com.cloud.driver.activity.main.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Its L0 override always returns false, whatever the orientation.
 */
class LinearLayoutManagerWrapper(orientation: Int) : LinearLayoutManager(orientation) {
    override fun L0(): Boolean {
        return false
    }
}
