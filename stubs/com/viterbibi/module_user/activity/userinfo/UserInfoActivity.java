// Stand-in for the sign-in module's user-info screen; its title comes from the manifest.
package com.viterbibi.module_user.activity.userinfo;

import android.app.Activity;

public class UserInfoActivity extends Activity {
}
