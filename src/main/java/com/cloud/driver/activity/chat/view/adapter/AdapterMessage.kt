/*
 * Renders chat messages in a list, each row inflated from item_message and bound by the nested
 * ViewHolder. Both create hooks share one inflation helper, so the row-adapter path and the plain
 * RecyclerView path return the same holder type. Binding reads the message passed as data, picks
 * the sender's or the other side's bubble by its me flag, and fills that bubble's text and time.
 */
package com.cloud.driver.activity.chat.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cloud.driver.R
import com.cloud.driver.databinding.ItemMessageBinding
import com.cloud.driver.util.UtilDateDifference

import java.text.ParseException

import nexus.driver.logic.model.bean.common.BeanMessageResponse

import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.date.NXDateTime

class AdapterMessage : NXRowAdapter<BeanMessageResponse>() {
    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<Any?> {
        return inflateViewHolder(parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself, and passes this
     * adapter to the holder.
     */
    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_message, parent, false)
        val binding = ItemMessageBinding.bind(view)
        return ViewHolder(binding, this)
    }

    class ViewHolder(val binding: ItemMessageBinding, adapter: AdapterMessage) :
        NXRowViewHolder<Any?>(binding.root, adapter) {
        /**
         * Declared to throw ParseException from formatting createdDate, so the caller of onBind
         * must be ready for it.
         */
        @Throws(ParseException::class)
        override fun onBind(position: Int, item: Any?, data: Any?, extra: Any?) {
            // Only data drives the row; it must be a non-null BeanMessageResponse, or the cast on
            // the next line throws.
            val message = item as BeanMessageResponse?
            val messageDetail = data as BeanMessageResponse
            val config = extra as BeanMessageResponse?
            
            val me = messageDetail.me ?: false
            // A missing me flag counts as false, so such a message shows as the other side's. The
            // time text is createdDate passed through UtilDateDifference.formatDateTime and then
            // NXDateTime.getTime.
            val createdAt = NXDateTime.getTime(
                UtilDateDifference.formatDateTime(messageDetail.createdDate),
                true
            )

            with(binding) {
                // Each branch hides the opposite bubble, since a recycled holder keeps the
                // visibility set for its previous row.
                if (me) {
                    imViewMessageMe.visibility = View.VISIBLE
                    imTxvMessageMe.text = messageDetail.body
                    imTxvHourMe.text = createdAt
                    imViewMessageGuest.visibility = View.GONE
                } else {
                    imViewMessageGuest.visibility = View.VISIBLE
                    imTxvMessageGuest.text = messageDetail.body
                    imTxvHourGuest.text = createdAt
                    imViewMessageMe.visibility = View.GONE
                }

            }
        }
    }
}
