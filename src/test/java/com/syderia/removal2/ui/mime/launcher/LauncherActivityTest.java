/*
 * Robolectric tests of the launcher's first-run consent flow. RxJava's computation scheduler is
 * replaced by a TestScheduler, so the launcher's countdown only moves when countdown() advances
 * it. New-thread work runs at once on the calling thread. launch() starts the activity, runs two
 * seconds, optionally clicks a dialog button by its label and returns the next activity started.
 * The tests then check which screen opened, the stored consent flag and whether the process was
 * killed.
 */
package com.syderia.removal2.ui.mime.launcher;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import com.syderia.removal2.TestViews;
import com.syderia.removal2.common.App;
import com.syderia.removal2.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import io.paperdb.Paper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Virtual clock: time passes only through advanceTimeBy, so timer-driven steps happen exactly
     * when a test asks for them.
     */
    private final TestScheduler clock = new TestScheduler();
    private LauncherActivity activity;

    @Before
    public void setUp() {
        // The handlers are set before any test starts the launcher, so its timer picks up the test
        // clock instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Reset so the replaced schedulers do not leak into other tests run in the same JVM.
        RxJavaPlugins.reset();
    }

    private void countdown(int seconds) {
        clock.advanceTimeBy(seconds, SECONDS);
        // Idling the main looper runs whatever the fired timer posted to the main thread, such as
        // showing the consent dialog.
        shadowOf(getMainLooper()).idle();
    }

    private Intent launch(String answer) {
        activity = Robolectric.setupActivity(LauncherActivity.class);
        countdown(2);
        // assertTrue fails the test when no view shows that label or the matching view has no
        // click listener.
        if (answer != null) assertTrue(TestViews.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer));
        // Null when nothing was started, as after declining.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentDialogShowsAfterTheCountdownOnFirstLaunch() {
        Robolectric.setupActivity(LauncherActivity.class);
        // One second is too early: the dialog appears only once the second tick of the two-second
        // countdown has passed.
        countdown(1);
        assertNull(ShadowDialog.getLatestDialog());
        countdown(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeStoresConsentStartsSdksAndOpensMain() {
        assertEquals(MainActivity.class.getName(), launch("同意").getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        // The Paper path check proves initThirdSdk ran on agreement, since Paper's storage sits
        // under the files directory only after Paper.init.
        assertTrue(Paper.book("started").getPath().startsWith(activity.getFilesDir().getPath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineExitsTheApp() {
        assertNull(launch("不同意"));
        // ShadowProcess records the kill instead of ending the test JVM, so App.exit can be
        // checked.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
    }

    @Test
    public void privacyLinkOpensPrivacyPageWithChannel() {
        Intent intent = launch("隐私政策");
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("privacy", intent.getStringExtra("type"));
        assertEquals("Example Company", intent.getStringExtra("replayCompanyName"));
        assertEquals("酷豆去水印", intent.getStringExtra("replayAppName"));
        // Only the privacy link passes the distribution channel; the agreement test below checks
        // that it is absent.
        assertEquals(App.viterbi_app_channel, intent.getStringExtra("channelType"));
    }

    @Test
    public void agreementLinkOpensAgreementPageWithoutChannel() {
        Intent intent = launch("用户协议");
        assertEquals("agreement", intent.getStringExtra("type"));
        assertFalse(intent.hasExtra("channelType"));
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        // Storing consent first makes this a repeat launch: no dialog, and MainActivity opens once
        // the countdown ends.
        SharedPreferencesUtil.setArgeePrivacy(App.getInstance(), true);
        assertEquals(MainActivity.class.getName(), launch(null).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        // A launcher destroyed before its countdown ends must not navigate, so nothing starts
        // after the clock passes two seconds.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().destroy().get();
        countdown(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
