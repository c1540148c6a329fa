/*
 * Builds the personal settings screen. A switch mirrors and updates the event manager's
 * personal-type setting, and rows open the VIP, about, feedback, agreement, privacy, login or
 * user-info screens. For one channel value the row holding the switch is hidden. When needShowVip
 * is false, the VIP and login rows are hidden and onResume skips the nickname refresh. Every click
 * from the binding goes to onClickCallback, which dispatches on the view id.
 */
package com.syderia.removal2.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.modulepay.activity.VipActivity;
import com.viterbi.modulepay.util.VTBUserVipUtil;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.syderia.removal2.R;
import com.syderia.removal2.common.App;
import com.syderia.removal2.databinding.ActivityMineBinding;

public class MineActivity extends BaseActivity<ActivityMineBinding, BasePresenter> {

    @Override
    public void initView() {
        // Only the row is hidden here; the switch inside it is still initialized below.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // The switch starts from the current setting, and the listener is attached after
        // setChecked, so this initial value is not written back.
        boolean statEventPersonalType = VTBEventMgr.getInstance().statEventPersonalType(MineActivity.this);
        binding.stGxh.setChecked(statEventPersonalType);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the new value through the two-argument overload.
                VTBEventMgr.getInstance().statEventPersonalType(MineActivity.this, isChecked);
            }
        });

        // initView is the only place that sets these rows' visibility, so they stay hidden for the
        // activity's lifetime.
        if (!VTBUserVipUtil.needShowVip()) {
            binding.llVip.setVisibility(View.GONE);
            binding.clLogin.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from login or user info shows the current
        // nickname.
        if (VTBUserVipUtil.needShowVip()) {
            showUserInfo(null);
        }
    }

    private void showUserInfo(UserInfoEntity entity) {
        // A null argument means the stored user is looked up; the only caller passes null.
        if (entity == null)
            entity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (entity != null) {
            String nickname = entity.getUserInfo().getNickname();
            binding.tvNickName.setText(nickname);
        } else {
            // With no stored user, a fixed prompt label is shown instead of a nickname.
            binding.tvNickName.setText("登陆/注册");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mine);
    }

    @Override
    public void bindEvent() {
        // One listener covers every clickable view bound in the layout, and onClickCallback routes
        // each click by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_vip:
                startActivity(new Intent(this, VipActivity.class));
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement page gets the type, company name and app name; unlike the privacy
                // case below, it gets no channelType.
                Intent agreementIntent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "Example Company");
                agreementIntent.putExtra("replayAppName", "酷豆去水印");
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent privacyIntent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "Example Company");
                privacyIntent.putExtra("replayAppName", "酷豆去水印");
                privacyIntent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(privacyIntent);
                break;
            case R.id.clLogin: {
                // The same row leads to login when no user is stored and to the user-info screen
                // otherwise; onResume then refreshes the nickname.
                if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, UserInfoActivity.class));
                }
                break;
            }
        }
    }


}
