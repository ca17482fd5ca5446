/*
 * Callback handed to the screen manager's login; when run, it walks from task to listener to menu
 * to refresh the sign-in label.
 */
package com.fenrovio.beaver.cut.menu;

import com.fenrovio.beaver.cut.Callback;

final class LoginCallback implements Callback {

    private GooglePlayLoginTask task;

    LoginCallback(GooglePlayLoginTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.listener.menu.refreshGooglePlayLabel();
    }

}
