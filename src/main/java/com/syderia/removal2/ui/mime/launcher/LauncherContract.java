/*
 * Declares what the launcher presenter may call on its screen, and the one call the screen makes
 * on it.
 */
package com.syderia.removal2.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherContract {
    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
