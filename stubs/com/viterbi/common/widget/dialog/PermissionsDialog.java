// Stand-in for the app framework's privacy consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("请阅读并同意隐私政策和用户协议");
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"隐私政策", "用户协议", "同意", "不同意"};
        Runnable[] actions = {callback::onYinsi, callback::onXieyi, callback::onYes, callback::onNo};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(context);
            button.setText(labels[i]);
            boolean answer = i >= 2;
            Runnable action = actions[i];
            button.setOnClickListener(v -> {
                if (answer) dismiss();
                action.run();
            });
            layout.addView(button);
        }
        setContentView(layout);
    }
}
