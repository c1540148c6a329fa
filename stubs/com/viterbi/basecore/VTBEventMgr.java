// Stand-in for the ads/statistics SDK: no ads are shown and nothing is sent; callbacks come at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.viterbi.common.utils.SharedPreferencesUtil;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    /** Whether personalised recommendations are allowed (on until the user turns them off). */
    public boolean statEventPersonalType(Context context) {
        return SharedPreferencesUtil.getInt(context, "personal", 1) == 1;
    }

    public void statEventPersonalType(Context context, boolean personal) {
        SharedPreferencesUtil.putInt(context, "personal", personal ? 1 : 0);
    }
}
