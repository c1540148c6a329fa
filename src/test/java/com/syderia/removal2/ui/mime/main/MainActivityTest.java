/*
 * Robolectric tests of MainActivity. Each test starts Paper, empties its default book and opens
 * the screen. The tests cover the home tab and its profile entry, how activity results add to the
 * saved list, the goHomeActivity intent flags and the clearing of a pending VIP payment flag on
 * resume. The signed-in user is cleared after each test because UserInfoUtils keeps it in a static
 * singleton.
 */
package com.syderia.removal2.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.syderia.removal2.R;
import com.syderia.removal2.common.App;
import com.syderia.removal2.entitys.MineData;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import io.paperdb.Paper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Paper must be initialised before MainActivity touches its book. destroy then removes
        // entries left by earlier tests.
        App.getInstance().initThirdSdk();
        Paper.book().destroy();
        activity = Robolectric.setupActivity(MainActivity.class);
        // Runs posted main-thread work so the pager's first page is attached before the tests look
        // up its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    /**
     * Sends a result for request code 1, then reads back the stored list; it is an empty list when
     * nothing was ever written.
     */
    private List<MineData> result(int code, Intent data) {
        activity.onActivityResult(1, code, data);
        return Paper.book().read("MINE_DATA_KEY", new ArrayList<>());
    }

    @Test
    public void homePageIsShownAndItsEntryOpensMine() {
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_one)).isChecked());
        activity.findViewById(R.id.btn_mine).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void okResultWithAFileAppendsIt() throws Exception {
        File file = new File(activity.getCacheDir(), "clip.mp4");
        file.createNewFile();
        // One entry is seeded first, so the test shows a result appends rather than replaces: the
        // list goes from 1 to 2, and the new entry is at index 1.
        MainActivity.saveDataList(file.getPath());
        // -1 is Activity.RESULT_OK.
        List<MineData> list = result(-1, new Intent().putExtra("filePath", file.getPath()));
        assertEquals(2, list.size());
        assertEquals("clip.mp4", list.get(1).name);
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date()), list.get(1).date);
        assertEquals(file.getPath(), list.get(1).path);
    }

    @Test
    public void otherResultsStoreNothing() {
        String dir = activity.getCacheDir().getPath();
        // RESULT_CANCELED (0), a null intent, no extra, an empty path, a missing file and a
        // directory must all leave the list empty, which the final call checks.
        result(0, new Intent().putExtra("filePath", dir));
        result(-1, null);
        result(-1, new Intent());
        result(-1, new Intent().putExtra("filePath", ""));
        result(-1, new Intent().putExtra("filePath", dir + "/missing"));
        assertTrue(result(-1, new Intent().putExtra("filePath", dir)).isEmpty());
    }

    @Test
    public void goHomeActivityReusesTheMainScreen() {
        MainActivity.goHomeActivity(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Exact equality, so no other flag may be added to the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
    }

    @Test
    public void resumeClearsPendingVipPayOnlyForASignedInUser() {
        SharedPreferencesUtil.putInt(activity, "VIP_PAY", 1);
        Robolectric.setupActivity(MainActivity.class);
        // Without a signed-in user the flag survives a resume; once a user is set, the next
        // screen's resume resets it to 0.
        assertEquals(1, SharedPreferencesUtil.getInt(activity, "VIP_PAY", 0));
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("token", "Ann"));
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, SharedPreferencesUtil.getInt(activity, "VIP_PAY", 0));
    }
}
