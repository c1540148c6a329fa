/*
 * Runs the splash screen: a short timer delays startup, and then a stored consent flag decides
 * whether a consent dialog appears or the presenter is initialized directly. Declining the dialog
 * exits the app. Accepting it initializes third-party SDKs, initializes the presenter and stores
 * the flag, so later launches skip the dialog. The toMain callback initializes the event manager
 * with the app channel, then runs a splash event in the layout container. When that event
 * finishes, it opens MainActivity and closes this screen.
 */
package com.syderia.removal2.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.syderia.removal2.R;
import com.syderia.removal2.common.App;
import com.syderia.removal2.databinding.ActivityLauncherBinding;
import com.syderia.removal2.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Subscription of the startup timer, kept so onDestroy can dispose it; it is assigned in
     * onSubscribe, which the Observer contract calls before any emission.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter receives this activity as its view; permissionsCheck calls into it once
        // the timer completes.
        createPresenter(new LauncherPresenter(this));

        // Count down 3 ticks on the main thread, then check the privacy consent
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns the tick index into remaining ticks: indices 0, 1, 2 become 2, 1,
                        // 0. Because the first tick fires at once and take(3) completes after the
                        // third value, completion comes about two seconds after subscribing.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after the third tick and only if the subscription was not
                        // disposed first, so the consent check runs once per creation.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen stops the countdown, so nothing opens after the user left.
        countdown.dispose();
        super.onDestroy();
    }

    private void start() {
        // Runs the splash event inside binding.container; navigation waits for its finish callback
        // instead of happening immediately.
        VTBEventMgr.getInstance().statEventSplash(LauncherActivity.this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                LauncherActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }


    private void permissionsCheck() {
        // The flag is set to true only in the dialog's onYes, so every launch shows the dialog
        // until the user accepts once.
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)) {
            //弹窗提示,同意过了就不需要再弹窗提示了
            showPermissionsDialog();
        }else {
            presenter.initWithPermissions();//直接初始化
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The flag is written only after both initializations; on later launches
                // permissionsCheck calls only initWithPermissions.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining calls the app-wide exit instead of just finishing this activity.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy page; unlike the agreement page in onXieyi, it also passes the
                // app channel as channelType.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "酷豆去水印");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "酷豆去水印");
                startActivity(intent);
            }
        });
        // The dialog is shown only while this activity is not finishing, because the timer may
        // complete after the user has started leaving.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // start() runs only from the init completion callback, so the splash event never begins
        // before the event manager is initialized with the channel.
        VTBEventMgr.getInstance().init(LauncherActivity.this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
