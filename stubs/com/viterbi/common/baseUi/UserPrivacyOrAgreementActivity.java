// Stand-in for the app framework's privacy policy / user agreement page.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setTitle(PRIVACY.privacy.name().equals(extras.getString("type")) ? "隐私政策" : "用户协议");
        TextView text = new TextView(this);
        text.setText(extras.getString("replayAppName") + "\n" + extras.getString("replayCompanyName")
                + "\n" + extras.getString("channelType", ""));
        setContentView(text);
    }
}
