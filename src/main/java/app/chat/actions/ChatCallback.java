/*
 * Runs one of several chat-screen actions as a Kotlin no-argument function, chosen by the action
 * code given at construction. Codes 0 to 2 load the service, build a presenter or build an error
 * dialog, and any other code logs out.
 */
package app.chat.actions;

import com.cloud.driver.activity.base.dialog.DialogError;
import com.cloud.driver.activity.chat.presenter.ChatPresenterImpl;
import com.cloud.driver.activity.chat.view.ActChat;
import com.cloud.driver.util.UtilServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback functions for chat activity
 */
public final class ChatCallback implements Function0<Object> {

    public final int action;

    public final ActChat chat;

    public ChatCallback(final ActChat chat, int action) {
        this.action = action;
        this.chat = chat;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 2:
                // Code 3 matches no case and reaches the logout path, so this dialog's callback
                // logs out.
                return new DialogError(chat, new ChatCallback(chat, 3));
            case 1:
                return new ChatPresenterImpl(chat, chat);
            case 0:
                chat.getPresenter().loadService();
                return unit;
        }

        UtilServiceKt.logout(chat);
        return unit;
    }
}
