// Stand-in for the sign-in module's login screen: signs a user in locally under the nickname typed.
package com.viterbibi.module_user.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import java.util.UUID;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText nickname = new EditText(this);
        Button login = new Button(this);
        login.setText("登陆");
        login.setOnClickListener(v -> {
            UserInfoUtils.getInstance().setUserInfoEntity(
                    new UserInfoEntity(UUID.randomUUID().toString(), nickname.getText().toString()));
            finish();
        });
        layout.addView(nickname);
        layout.addView(login);
        setContentView(layout);
    }
}
