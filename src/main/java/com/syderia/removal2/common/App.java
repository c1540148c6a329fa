/*
 * Keeps the running instance in a static field for getInstance. At process start it initialises
 * Paper only when privacy consent is already stored. Otherwise initThirdSdk must be called later,
 * once consent is given.
 */
package com.syderia.removal2.common;

import android.app.Application;
import android.os.Process;

import com.viterbi.common.utils.SharedPreferencesUtil;

import io.paperdb.Paper;

public class App extends Application {
    /** The distribution channel this build is published on. */
    public static String viterbi_app_channel = "official";
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // On a first launch consent is not yet stored, so Paper stays uninitialised here.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /** Starts the third-party SDKs, once the user has agreed to the privacy policy. */
    public void initThirdSdk() {
        Paper.init(this);
    }

    public void exit() {
        Process.killProcess(Process.myPid());
    }
}
