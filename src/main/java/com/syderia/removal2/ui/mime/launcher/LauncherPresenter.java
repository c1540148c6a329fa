/*
 * Holds its view and, when told to proceed, does nothing but call the view's toMain.
 */
package com.syderia.removal2.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    /** Runs once privacy consent is given: the launcher goes on to the main screen. */
    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
