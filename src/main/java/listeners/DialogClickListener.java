package listeners;

import android.view.View;

import com.cloud.driver.activity.main.view.dialog.DialogRefuseRequest;

/**
 * Close button of a main-screen dialog built by ActMainLazyProvider; kind 7 is the one of
 * DialogRefuseRequest, which only closes it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                ((DialogRefuseRequest) this.target).dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
