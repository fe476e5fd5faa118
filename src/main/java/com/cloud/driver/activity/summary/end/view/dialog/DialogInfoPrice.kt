/*
 * Builds a bottom sheet that shows the price info layout under a fixed title, with rounded
 * corners, and lets the user drag it closed.
 */
package com.cloud.driver.activity.summary.end.view.dialog

import android.content.Context
import android.view.LayoutInflater
import com.cloud.driver.databinding.DialogInfoPriceBinding
import nexus.driver.logic.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet

class DialogInfoPrice(context: Context) {

    val bottomSheet: NXDialogBottomSheet
    val binding: DialogInfoPriceBinding

    init {
        // Both vals are assigned inside also before apply runs, because apply reads bottomSheet.
        DialogInfoPriceBinding.inflate(LayoutInflater.from(context)).also {
            bottomSheet = NXDialogBottomSheet(context)
            binding = it
        }.apply {
            bottomSheet.setView(root)
            bottomSheet.setTitulo(R.string.str_info_price_title)
            bottomSheet.setRoundCorner(true)
            bottomSheet.setHideable(true)
            bottomSheet.setMensaje(null)
            // build runs after every setter so the sheet picks up the full setup.
            bottomSheet.build()
        }
    }

}
