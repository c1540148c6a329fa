// Stand-in for the app framework's 意见反馈 screen; its title comes from the manifest.
package com.viterbi.common.baseUi;

import android.app.Activity;

public class FeedbackActivity extends Activity {
}
