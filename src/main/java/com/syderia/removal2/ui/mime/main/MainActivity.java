/*
 * Hosts the main screen: a ViewPager2 whose current page is kept in step with a set of radio
 * buttons in both directions. Listener swaps stop the two sides from re-triggering each other.
 * File paths returned by other activities under the filePath extra are appended to a list that
 * Paper persists under MINE_DATA_KEY. On each resume, a stored VIP_PAY value of 1 together with a
 * logged-in user starts a user-info request, and a successful request resets that value to 0.
 */
package com.syderia.removal2.ui.mime.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.modulenet.listener.TokenErrorBackListener;
import com.viterbi.modulepay.util.VTBUserVipUtil;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.model.RequestInfoModel;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.syderia.removal2.R;
import com.syderia.removal2.databinding.ActivityMainBinding;
import com.syderia.removal2.entitys.MineData;
import com.syderia.removal2.ui.adapter.MainPager2Adapter;
import com.syderia.removal2.ui.mime.main.fra.OneMainFragment;

import io.paperdb.Paper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    /**
     * Fragment for the first page; initView places it at index 0 of the pager's fragment list.
     */
    private OneMainFragment oneFra;

    /**
     * The page-change callback looks buttons up by page position, so entries must stay in the same
     * order as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();

        mFragmentList.add(oneFra);
        radiobuttons.add(binding.rbOne);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // Keeps that many pages on each side of the current one alive, so switching pages does not
        // recreate them.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is removed before setChecked and restored afterwards, so checking a
                // button because of a swipe does not call setCurrentItem back into the pager.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }

        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The first-open event is reported only for VIP users.
        if (VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventFirst(MainActivity.this);
        }
 }

    @Override
    public void bindEvent() {
        oneFra = OneMainFragment.newInstance();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking callbacks are ignored, so each switch acts once, on the button that
            // became checked.
            if (isChecked) {
                switch (buttonView.getId()) {
                    // Button ids map to pages: rb_one to 0, rb_two to 1, rb_my to 2; any other id
                    // does nothing.
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode:" + requestCode + "\tresultCode:" + resultCode);
        // A null or empty "filePath" is ignored.
        if (resultCode == RESULT_OK && data != null) {
            String absolutePath = data.getStringExtra("filePath");
            if (absolutePath != null && !absolutePath.isEmpty()) {
                // saveDataList itself skips paths that are not regular files, so a non-empty path
                // may still add nothing.
                saveDataList(absolutePath);
                Log.i("saveDataList", absolutePath);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkVipStatus();
    }

    public static void saveDataList(String path) {
        // Reads the saved list, or an empty one when the key is absent, and then writes the whole
        // list back with the new entry appended. The same path can be added more than once.
        List<MineData> list = Paper.book().read("MINE_DATA_KEY", new ArrayList<MineData>());
        File file = new File(path);
        if (file.isFile()) {
            // The stored date is today as a four-digit year, two-digit month and two-digit day,
            // separated by dots.
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");//设置日期格式
            // Each entry holds the bare file name without folders, the date string and the full
            // path.
            list.add(new MineData(file.getName(), df.format(Calendar.getInstance().getTime()), path));
            Paper.book().write("MINE_DATA_KEY", list);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public static void goHomeActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the stack and closes the
        // activities above it, instead of opening a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void networkstateChange(boolean networkConnection) {

    }

    private void checkVipStatus(){
        // VIP_PAY defaults to 0; only the value 1 starts the check.
        int isPay = SharedPreferencesUtil.getInt(this, "VIP_PAY", 0);
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (isPay == 1 && userInfoEntity != null) {
            // The request uses the stored token. tokenError, onFailed and onHandlerStart do
            // nothing, so after a failure the value stays 1 and the request repeats on the next
            // resume.
            RequestInfoModel.getUserInfo(this, userInfoEntity.getToken(), new TokenErrorBackListener<UserInfoEntity>() {
                @Override
                public void tokenError(int status, String token) {

                }

                @Override
                public void onSuccess(UserInfoEntity userInfoEntity) {
                    // Resetting the value after a successful fetch stops further requests on later
                    // resumes.
                    SharedPreferencesUtil.putInt(MainActivity.this, "VIP_PAY", 0);
                }

                @Override
                public void onFailed(String message) {

                }

                @Override
                public void onHandlerStart() {

                }
            });
        }
    }
}
