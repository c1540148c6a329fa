/*
 * The main view can hide loading and react to network changes; the presenter adds nothing to
 * BasePresenter.
 */
package com.syderia.removal2.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainContract {
    interface View {
        void hideLoading();

        void networkstateChange(boolean networkConnection);
    }

    interface Presenter extends BasePresenter {
    }
}
