/*
 * Builds a hideable bottom sheet offering three trip states and wires each option to a
 * DialogClickListener that receives this dialog, the callback handler and the option's position.
 * The free and busy icons are drawn in grayscale, while the end icon keeps its colors.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import app.common.listeners.DialogClickListener
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.MainCallbackHandler
import com.cloud.driver.databinding.DialogStateBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

/**
 * Bottom sheet of three trip states. A tap closes the sheet and sends the state
 * (DialogClickListener: free 16, busy 17, end 15).
 */
class DialogState(context: Context, mainCallbackHandler: MainCallbackHandler) {

    val binding: DialogStateBinding

    @JvmField val bottomSheet: NXDialogBottomSheet

    init {
        var rootView = LayoutInflater.from(context).inflate(R.layout.dialog_state, null, false)
        binding = DialogStateBinding.bind(rootView)

        bottomSheet = NXDialogBottomSheet(context)

        rootView = binding.root

        bottomSheet.setView(rootView)
        bottomSheet.setTitle(context.getString(nexus.driver.logic.R.string.str_state_title))
        bottomSheet.setHideable(true)
        bottomSheet.build()

        // The last argument is the option's position: 0 for free, 1 for busy and 2 for end.
        binding.dsViewFree.setSafeClickListener(DialogClickListener(this, mainCallbackHandler, 0))
        binding.dsViewBusy.setSafeClickListener(DialogClickListener(this, mainCallbackHandler, 1))
        binding.dsViewEnd.setSafeClickListener(DialogClickListener(this, mainCallbackHandler, 2))

        // Saturation 0 turns every pixel gray; each icon gets its own matrix and filter.
        val matrixFree = ColorMatrix().apply { setSaturation(0f) }
        binding.dsIvFree.colorFilter = ColorMatrixColorFilter(matrixFree)
        val matrixBusy = ColorMatrix().apply { setSaturation(0f) }
        binding.dsIvBusy.colorFilter = ColorMatrixColorFilter(matrixBusy)
    }
}
