/*
 * Binds the profile screen's views. The constructor looks up the rows and the label the screen
 * reads or changes. setOnClickListener gives one shared listener to every id in CLICKABLE, so a
 * single handler can switch on the clicked view's id.
 */
package com.syderia.removal2.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.syderia.removal2.R;

public class ActivityMineBinding {
    private static final int[] CLICKABLE = {R.id.iv_title_back, R.id.ll_vip, R.id.ll_mine_about_us,
            R.id.ll_mine_tiaokuan, R.id.ll_mine_message, R.id.ll_mine_yinsi, R.id.clLogin};
    private final View root;
    public final View llGxh;
    public final Switch stGxh;
    public final View llVip;
    public final View clLogin;
    public final TextView tvNickName;

    public ActivityMineBinding(View root) {
        this.root = root;
        llGxh = root.findViewById(R.id.ll_gxh);
        stGxh = root.findViewById(R.id.st_gxh);
        llVip = root.findViewById(R.id.ll_vip);
        clLogin = root.findViewById(R.id.clLogin);
        tvNickName = root.findViewById(R.id.tv_nick_name);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : CLICKABLE) {
            // Every listed id must exist in the layout; a missing one gives null from findViewById
            // and a NullPointerException here.
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
