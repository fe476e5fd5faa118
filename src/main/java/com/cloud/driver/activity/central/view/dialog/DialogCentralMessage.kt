/*
 * Wraps an NXDialogBottomSheet that holds a vertical list backed by AdapterDriverMessage and a
 * send button. The init block inflates the layout, configures and builds the sheet, and then
 * attaches the adapter to the list. The send button's listener receives this wrapper, the handler
 * and the activity, and the wrapper's dialog and adapter are public.
 */
package com.cloud.driver.activity.central.view.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultHandler
import com.cloud.driver.R
import com.cloud.driver.activity.central.view.adapter.AdapterDriverMessage
import com.cloud.driver.databinding.DialogCentralMessageBinding
import listeners.ContactCallClickListener
import pe.com.dorravio.views.dialog.NXDialogBottomSheet

class DialogCentralMessage(activity: FragmentActivity, handler: ResultHandler) {
    val dialog: NXDialogBottomSheet = NXDialogBottomSheet(activity)

    /**
     * The adapter is lazy, but init reads it, so it exists as soon as construction finishes.
     */
    val adapter by lazy {
        AdapterDriverMessage()
    }

    init {
        // Inflates with a null parent because the view is handed to the sheet through setView
        // rather than to a container.
        var view: View = LayoutInflater.from(activity).inflate(
            R.layout.dialog_central_message,
            null,
            false
        )

        val binding = DialogCentralMessageBinding.bind(view)
        view = binding.root

        dialog.apply {
            setView(view)
            setTitulo(activity.getString(nexus.driver.logic.R.string.str_central_message_dialog_title))
            setMensaje(null)
            setHideable(true)
            setPositiveButton(
                activity.getString(nexus.driver.logic.R.string.str_central_message_dialog_send),
                ContactCallClickListener(this@DialogCentralMessage, handler, activity, 1)
            )
            build()
        }


        val recycler = binding.dcmRvMessages
        recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // A fixed size lets RecyclerView skip relayout of itself when the adapter's contents
        // change.
        recycler.setHasFixedSize(true)

        recycler.adapter = adapter
    }

}
