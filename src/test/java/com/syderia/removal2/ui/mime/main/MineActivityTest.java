/*
 * Robolectric tests of the profile screen. The controller is built but not set up, so each test
 * can first change the signed-in user or the channel and then call setup. opened() clicks a view
 * by id, keeps the started intent in started and returns that activity's simple class name.
 * tearDown restores the shared user and channel statics.
 */
package com.syderia.removal2.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.syderia.removal2.R;
import com.syderia.removal2.TestViews;
import com.syderia.removal2.common.App;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    /**
     * Captured when the test object is built, so tearDown can restore a channel that a test
     * changed.
     */
    private final String channel = App.viterbi_app_channel;
    private final ActivityController<MineActivity> mine = Robolectric.buildActivity(MineActivity.class);
    private Intent started;

    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        App.viterbi_app_channel = channel;
    }

    private String opened(int id) {
        mine.get().findViewById(id).performClick();
        started = shadowOf(mine.get()).getNextStartedActivity();
        // The regex drops everything up to the last dot, so
        // com.viterbi.modulepay.activity.VipActivity gives VipActivity.
        return started.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void entriesOpenTheirPagesAndBackCloses() {
        mine.setup();
        assertEquals("VipActivity", opened(R.id.ll_vip));
        assertEquals("AboutActivity", opened(R.id.ll_mine_about_us));
        assertEquals("FeedbackActivity", opened(R.id.ll_mine_message));
        assertEquals("UserPrivacyOrAgreementActivity", opened(R.id.ll_mine_tiaokuan));
        assertEquals("agreement", started.getStringExtra("type"));
        // The agreement page gets no channel while the privacy page below does, the same split the
        // launcher's dialog makes.
        assertFalse(started.hasExtra("channelType"));
        assertEquals("UserPrivacyOrAgreementActivity", opened(R.id.ll_mine_yinsi));
        assertEquals("privacy", started.getStringExtra("type"));
        assertEquals(channel, started.getStringExtra("channelType"));
        mine.get().findViewById(R.id.iv_title_back).performClick();
        assertTrue(mine.get().isFinishing());
    }

    @Test
    public void loginRowOpensUserInfoForASignedInUser() {
        // The user is signed in before setup, so the screen starts in the signed-in state.
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("token", "Ann"));
        mine.setup();
        assertEquals("UserInfoActivity", opened(R.id.clLogin));
    }

    @Test
    public void signingInShowsTheNickname() {
        TextView nickname = mine.setup().get().findViewById(R.id.tv_nick_name);
        // With nobody signed in, the label shows its default text rather than a nickname.
        assertEquals("登陆/注册", nickname.getText().toString());
        assertEquals("LoginActivity", opened(R.id.clLogin));
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        View root = loginActivity.getWindow().getDecorView();
        ((EditText) root.findFocus()).setText("Ann");
        assertTrue(TestViews.click(root, "登陆"));
        assertTrue(loginActivity.isFinishing());
        // Pausing and resuming makes the screen read the signed-in user again, which is how the
        // new nickname reaches the label.
        mine.pause().resume();
        assertEquals("Ann", nickname.getText().toString());
    }

    @Test
    public void personalisationSwitchShowsAndStoresTheChoice() {
        // Turned off first because the stored preference is on by default, so the switch must
        // start unchecked.
        VTBEventMgr.getInstance().statEventPersonalType(App.getInstance(), false);
        Switch personal = mine.setup().get().findViewById(R.id.st_gxh);
        assertFalse(personal.isChecked());
        // One click turns the switch on, and its listener must store that choice.
        personal.performClick();
        assertTrue(VTBEventMgr.getInstance().statEventPersonalType(App.getInstance()));
        assertEquals(View.VISIBLE, mine.get().findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void huaweiChannelHidesPersonalisation() {
        // Set before setup because the row's visibility is decided when the screen is created.
        App.viterbi_app_channel = "huawei";
        assertEquals(View.GONE, mine.setup().get().findViewById(R.id.ll_gxh).getVisibility());
    }
}
