/*
 * Earning screen that sets the theme, shows its layout and colours the embedded FragEarning's main
 * container.
 */
package com.cloud.driver.activity.earning.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cloud.driver.R
import com.cloud.driver.databinding.ActivityEarningBinding
import nexus.driver.logic.util.Font
import pe.com.dorravio.activity.NXActivity

class ActEarning : NXActivity() {
    override fun fnSetControls() {

        // setContentView runs before the fragment lookup, because the fragment is looked up in the
        // layout shown here.
        ActivityEarningBinding.inflate(layoutInflater, null, false)
            .root.let { parent ->  setContentView(parent) }

        (supportFragmentManager
            .findFragmentById(R.id.ae_fragMain) as? FragEarning)
            ?.apply {
                // Returns from fnSetControls if the fragment has no context, which skips the
                // colour change.
                val ctx = context ?: return
                binding.feLrlMain.setBackgroundColor(ContextCompat.getColor(ctx, pe.com.dorravio.core.R.color.appCardBackGround))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the views are
        // inflated.
        setTheme(Font.getThemeResId())
        super.onCreate(savedInstanceState)
    }

}
