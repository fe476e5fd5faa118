/*
 * Turns a list-row click into an attribute id stored on the ActFee. After storing the id, it asks
 * the ActFee to refresh its confirm button, so the button reflects every new selection.
 */
package com.cloud.driver.activity.fee.view

import android.view.View
import android.widget.AdapterView
import nexus.driver.logic.model.bean.profile.BeanAttribute

// itemKind 0 selects the payment attribute, any other value the service attribute.
class FeeItemClickListener(val fee: ActFee, val itemKind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (itemKind) {
            0 -> {
                // The clicked row must hold a BeanAttribute; any other item type fails the cast.
                fee.paymentId = (parent?.getItemAtPosition(position) as BeanAttribute).id
                fee.updateConfirmButton()
            }
            else -> {
                fee.serviceId = (parent?.getItemAtPosition(position) as BeanAttribute).id
                fee.updateConfirmButton()
            }
        }
    }
}
