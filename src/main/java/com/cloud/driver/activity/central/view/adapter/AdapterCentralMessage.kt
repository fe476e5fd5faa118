/*
 * Renders a chat-style message list in which each row picks one of two bubbles, the "me" bubble or
 * the guest bubble with photo, from the message's me flag. Both view-holder factory overrides go
 * through inflateViewHolder, so every row is bound to ItemCentralMessageBinding. onBind gets the
 * previous and next items along with the current one. The previous item decides whether the date
 * header appears, and the next item decides whether the hour is shown. Consecutive rows from one
 * side that share a day and an hour are drawn as a single group.
 */
package com.cloud.driver.activity.central.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.R
import com.cloud.driver.databinding.ItemCentralMessageBinding
import com.cloud.driver.util.UtilDateDifference
import java.text.ParseException
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import pe.com.dorravio.adapter.NXRowAdapter
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.date.NXDateTime

class AdapterCentralMessage : NXRowAdapter<BeanMessageResponse>() {
    /**
     * Returns the same holder type as onCreateRowViewHolder, so a row looks the same whichever
     * factory the base adapter calls.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent)
    }

    override fun onCreateRowViewHolder(parent: ViewGroup, viewType: Int): NXRowViewHolder<Any?> {
        return inflateViewHolder(parent)
    }

    fun inflateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflates with attachToRoot false because the RecyclerView attaches row views itself.
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_central_message,
            parent,
            false
        )
        val binding = ItemCentralMessageBinding.bind(
            view
        )
        return ViewHolder(binding, this)
    }

    class ViewHolder(
        val binding: ItemCentralMessageBinding,
        adapter: AdapterCentralMessage
    ) : NXRowViewHolder<Any?>(binding.root, adapter) {

        @Throws(ParseException::class)
        override fun onBind(position: Int, prevData: Any?, data: Any?, nextData: Any?) {
            val binding = this.binding
            // The neighbours are cast as nullable so the first and last rows get null. The
            // non-null cast of data throws if the current item is null or of another type.
            val prevMessage = prevData as BeanMessageResponse?
            val currentMessage = data as BeanMessageResponse
            val nextMessage = nextData as BeanMessageResponse?

            val currentDateStr =
                NXDateTime.getDateStr(currentMessage.createdDate ?: "", "dd 'de' MMMM yyyy")
            // With no previous message this is an empty string, so the header is hidden only when
            // two real neighbours share a day. For example, two messages on the same day give
            // equal strings, and the second one hides its header.
            val prevDateStr =
                prevMessage?.let { NXDateTime.getDateStr(it.createdDate ?: "", "dd 'de' MMMM yyyy") } ?: ""

            // The visibility is set on every bind because holders are recycled, so a reused row
            // must not keep an old header state.
            binding.icmViewDate.visibility = if (currentDateStr.contentEquals(prevDateStr)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.icmTxvDate.text = currentDateStr
            // A null me flag is treated as a guest message.
            val isMe = currentMessage.me ?: false
            // The hour comes from the reformatted createdDate passed to NXDateTime.getTime. It is
            // compared as text with the next message's hour, so equal strings mean one shared
            // label.
            val currentDate = UtilDateDifference.formatDateTime(currentMessage.createdDate)
            val currentHour = NXDateTime.getTime(currentDate, true)

            val messageViewMe = binding.icmViewMessageMe
            val messageViewGuest = binding.icmViewMessageGuest
            if (isMe) {
                val imageHour = binding.icmTxvHourMe
                var showHour = true
                // Consecutive messages from the same side with the same hour show it only once
                if (nextMessage != null && nextMessage.me == isMe) {
                    val nextDate = UtilDateDifference.formatDateTime(nextMessage.createdDate)
                    val nextHour = NXDateTime.getTime(nextDate, true)
                    if (currentHour.contentEquals(nextHour)) {
                        showHour = false
                    }
                }
                imageHour.visibility = if (showHour) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Both bubble containers are set on every bind so that a recycled row never shows
                // both the me and guest bubbles at once.
                messageViewMe.visibility = View.VISIBLE
                binding.icmTxvMessageMe.text = currentMessage.body
                binding.icmTxvHourMe.text = currentHour
                messageViewGuest.visibility = View.GONE
            } else {
                val imageHour = binding.icmTxvHourGuest
                val imagePhoto = binding.icmIvPhotoGuest
                var showHour = true
                // Same collapsing rule as the me branch: only a following message from the same
                // side with an equal hour hides this row's hour.
                if (nextMessage != null && nextMessage.me == isMe) {
                    val nextDate = UtilDateDifference.formatDateTime(nextMessage.createdDate)
                    val nextHour = NXDateTime.getTime(nextDate, true)
                    if (currentHour.contentEquals(nextHour)) {
                        showHour = false
                    }
                }
                imageHour.visibility = if (showHour) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // INVISIBLE keeps the photo's space in the layout, unlike GONE on the hour, so a
                // grouped guest bubble keeps the same indent as the row that shows the photo.
                imagePhoto.visibility = if (showHour) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                messageViewGuest.visibility = View.VISIBLE
                binding.icmTxvMessageGuest.text = currentMessage.body
                binding.icmTxvHourGuest.text = currentHour
                messageViewMe.visibility = View.GONE
            }
        }
    }
}
