// Stand-in for the billing module's VIP screen; its title comes from the manifest.
package com.viterbi.modulepay.activity;

import android.app.Activity;

public class VipActivity extends Activity {
}
