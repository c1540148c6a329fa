// Stand-in for the app framework's 关于我们 screen; its title comes from the manifest.
package com.viterbi.common.baseUi;

import android.app.Activity;

public class AboutActivity extends Activity {
}
