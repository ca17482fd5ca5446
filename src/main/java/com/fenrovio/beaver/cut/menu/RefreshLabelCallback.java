/*
 * Callback handed to the screen manager's logout; when run, it refreshes the main menu's sign-in
 * label through the listener.
 */
package com.fenrovio.beaver.cut.menu;

import com.fenrovio.beaver.cut.Callback;

final class RefreshLabelCallback implements Callback {

    private GooglePlayListener listener;

    RefreshLabelCallback(GooglePlayListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.menu.refreshGooglePlayLabel();
    }

}
