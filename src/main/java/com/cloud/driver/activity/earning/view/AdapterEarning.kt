/*
 * Lists profile payment gains. Each row shows a description and an amount prefixed with "S/.".
 * Holders are created from ItemEarningBinding and filled in onBind, and tapping a row does
 * nothing.
 */
package com.cloud.driver.activity.earning.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.driver.databinding.ItemEarningBinding
import nexus.driver.logic.model.bean.profile.BeanProfileDetailPaymentGain
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.formatDecimal

class AdapterEarning : NXRowAdapter<BeanProfileDetailPaymentGain>()  {

    /**
     * Each holder gets its binding and this adapter, which it passes to NXRowViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemEarningBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .run { ViewHolder(this, this@AdapterEarning) }
    }

    class ViewHolder(
        val binding: ItemEarningBinding,
        adapter: AdapterEarning
    ) : NXRowViewHolder<BeanProfileDetailPaymentGain>(binding.root, adapter) {

        /**
         * Left empty, so taps on an earning row trigger nothing.
         */
        override fun holderItemClick(data: BeanProfileDetailPaymentGain, position: Int, v: View) {}

        override fun onBind(position: Int, data: BeanProfileDetailPaymentGain) {
            data.run {
                binding.ieTxvPayment.text = description
                // The amount is formatted to 2 decimals; a null totalGain yields "S/. " with a
                // trailing space and no number.
                binding.ieTxvAmount.text = String.format("%s %s",
                    "S/.",
                    totalGain?.let { formatDecimal(2, it) } ?: ""
                )
            }
        }
    }
}
