/*
 * Handles a click by writing the adapter's sortMode and then calling applySort. The opcode, fixed
 * at construction, decides whether the click resets the mode to 0 or toggles mode 1 or mode 2.
 */
package app.zone.click;

import android.view.View;

import com.cloud.driver.activity.zone.view.adapter.AdapterZone;

public final class ZoneModeClickListener implements View.OnClickListener {

    public final int opcode;
    public final AdapterZone adapter;

    public ZoneModeClickListener(AdapterZone zone, int opcode) {
        this.opcode = opcode;
        adapter = zone;
    }

    @Override
    public final void onClick(View view) {
        switch (opcode) {
            case 0: {
                // Reset to the default mode.
                adapter.sortMode = 0;
                adapter.applySort();
                break;
            }
            case 1: {
                // Toggle: any mode other than 1 becomes 1, and 1 falls back to 0. For example, 2
                // becomes 1 and 1 becomes 0.
                adapter.sortMode = (adapter.sortMode != 1 ? 1 : 0);
                adapter.applySort();
                break;
            }
            // Any opcode other than 0 or 1 toggles mode 2 the same way.
            default: {
                adapter.sortMode = (adapter.sortMode != 2 ? 2 : 0);
                adapter.applySort();
                break;
            }
        }
    }
}
