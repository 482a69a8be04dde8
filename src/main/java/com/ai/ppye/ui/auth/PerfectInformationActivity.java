/*
 * Completes a baby profile after login. It asks the presenter to load data, and when
 * showPerfectSalutations delivers the relation titles, it reveals or preselects relation choices
 * based on the user's sex. It then collects baby sex, nickname, birth date and relation and
 * submits them through the presenter, whose showInformationSaved callback moves on to interest-tag
 * selection. The user object arrives in the launch bundle and is changed as the relation changes,
 * and a SalutationDto posted on the default EventBus also sets the relation. Skipping saves the
 * session from the passed user and opens the main screen directly.
 */
package com.ai.ppye.ui.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ai.ppye.R;
import com.ai.ppye.dto.SalutationDto;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.PerfectInformationPresenter;
import com.ai.ppye.ui.familybaby.ChoiceRelativeActivity;
import com.ai.ppye.view.PerfectInformationView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.PushConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.StringUtils2;
import unnamed.ObjectUtils;

public class PerfectInformationActivity extends MBaseActivity<PerfectInformationPresenter> implements PerfectInformationView {

    @BindView(R.id.iv_back)
    public ImageView pIvBack;
    @BindView(R.id.rb_pregnanting)
    public RadioButton pRbPregnanting;
    @BindView(R.id.rb_man)
    public RadioButton pRbMan;
    @BindView(R.id.rb_woman)
    public RadioButton pRbWoman;
    @BindView(R.id.rg_baby_sex)
    public RadioGroup pRgBabySex;
    @BindView(R.id.edt_bady_name)
    public EditText pEdtBadyName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.ll_choicetime)
    public LinearLayout mLlChoicetime;
    @BindView(R.id.rb_relation_father)
    public RadioButton pRbRelationFather;
    @BindView(R.id.rb_relation_mon)
    public RadioButton pRbRelationMon;
    @BindView(R.id.rb_relation_friends)
    public RadioButton pRbRelationFriends;
    @BindView(R.id.rg_baby_relation)
    public RadioGroup pRgBabyRelation;
    @BindView(R.id.bt_confirm)
    public BGButton mBtConfirm;


    /**
     * Form state written by listeners and callbacks and read by submitInfo. babySex 0 means not
     * chosen yet; otherwise it is 1 for rb_man, 2 for rb_woman and 3 for rb_pregnanting.
     */
    public String babyName;
    public String birthDate;
    public String relation;
    public int babySex;
    public SimpleDateFormat dateFormat;
    public UserInfoDTO userInfo;
    /**
     * sex follows the chosen relation: 1 with 爸爸, 2 with 妈妈, or the value carried by an event. It
     * is sent alongside babySex.
     */
    public int sex;
    /**
     * Stays 0 until a relation with a matching title is found in salutationList or arrives by
     * event.
     */
    public long salutationId;
    public SalutationDto salutation;
    public List<SalutationDto> salutationList;

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * The user is passed as a Parcelable under "parcelableKey", and handleExtras reads it back
     * with the same key, so both places must change together.
     */
    public static void start(UserInfoDTO userInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelableKey", userInfo);
        ActivityNavigator.startActivity(bundle, PerfectInformationActivity.class);
    }


    /**
     * EventBus rejects a second registration of the same subscriber, so the isRegistered check
     * keeps a repeated call from throwing.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleText2("完善宝宝信息");
        setRightText("跳过");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        showLoadingDialog(false);
        presenter.loadRegions();
    }

    @Override
    public void initListener() {
        // The title-bar back icon opens the login screen and finishes only this activity, whereas
        // onBackPressed uses finishTo(LoginActivity.class) instead.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.launch();
                ActivityNavigator.finish(PerfectInformationActivity.this);
            }
        });
        //宝宝性别
        pRgBabySex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id outside these three cases leaves babySex unchanged.
                switch (checkedId) {
                    case R.id.rb_pregnanting:
                        babySex = 3;
                        break;
                    case R.id.rb_man:
                        babySex = 1;
                        break;
                    case R.id.rb_woman:
                        babySex = 2;
                        break;
                }
            }
        });
        // Choosing 爸爸 or 妈妈 sets relation, sex and the sex on userInfo, and takes salutationId
        // from the first entry in the list with that title; if no entry matches, the previous
        // salutationId stays. The third option only opens ChoiceRelativeActivity.
        pRgBabyRelation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_relation_father:
                        relation = "爸爸";
                        sex = 1;
                        for (SalutationDto salutation : salutationList) {
                            if (StringUtils2.equals("爸爸", salutation.getNamed())) {
                                salutationId = salutation.getId();
                                break;
                            }
                        }
                        userInfo.setSex(1);
                        break;
                    case R.id.rb_relation_mon:
                        relation = "妈妈";
                        sex = 2;
                        for (SalutationDto salutation : salutationList) {
                            if (StringUtils2.equals("妈妈", salutation.getNamed())) {
                                salutationId = salutation.getId();
                                break;
                            }
                        }
                        userInfo.setSex(2);
                        break;
                    case R.id.rb_relation_friends:
                        ChoiceRelativeActivity.start(activity, null, null);
                        break;
                }
            }
        });

    }

    @Override
    public void handleExtras(Bundle extrass) {
        // userInfo must be set before showPerfectSalutations or the relation listeners run,
        // because both dereference it.
        userInfo = extrass.getParcelable("parcelableKey");
    }

    @Override
    public void showPerfectSalutations(List<SalutationDto> salutations) {
        if (ObjectUtils.isNotEmpty(salutations)) {
            pRgBabyRelation.setVisibility(View.VISIBLE);
            this.salutationList = salutations;
            if (userInfo.getSex() == 1) {
                pRbRelationFather.setVisibility(View.VISIBLE);
                for (SalutationDto salutation : salutationList) {
                    if (StringUtils2.equals(salutation.getNamed(), "爸爸")) {
                        this.salutation = salutation;
                        relation = this.salutation.getNamed();
                        salutationId = this.salutation.getId();
                        sex = 1;
                        break;
                    }
                }
            }
            if (userInfo.getSex() == 2) {
                pRbRelationMon.setVisibility(View.VISIBLE);
                for (SalutationDto salutation : salutationList) {
                    if (StringUtils2.equals(salutation.getNamed(), "妈妈")) {
                        this.salutation = salutation;
                        relation = this.salutation.getNamed();
                        salutationId = this.salutation.getId();
                        sex = 2;
                        break;
                    }
                }
            }
            if (userInfo.getSex() == 3) {
                pRbRelationFather.setVisibility(View.VISIBLE);
                pRbRelationMon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showInformationSaved() {
        // Moves on with the same userInfo, including any sex changes made on this screen, and
        // closes this screen.
        SelectInterestTagActivity.startWithUser(userInfo);
        ActivityNavigator.finish(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_formation;
    }

    @Override
    public void onBackPressed() {
        LoginActivity.launch();
        ActivityNavigator.finishTo(LoginActivity.class);
    }

    @Override
    public void onDestroy() {
        // 解绑事件总线
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A click is routed by view id, and an id without a case is ignored.
     */
    @OnClick({R.id.bt_confirm, R.id.ll_choicetime, R.id.tv_right, 2131296765})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                submitInfo();
                break;
            case R.id.ll_choicetime:
                showTimePicker();
                break;
            // Skip: saves the session values from userInfo, writing sex only when it is not 3,
            // then signs the user in for analytics and push with the id as text. It opens the main
            // screen without submitting any baby data.
            case R.id.tv_right:
                SpUtils.put("nick_name", userInfo.getNickname());
                SpUtils.put("sessionId", userInfo.getSessionId());
                SpUtils.put("USER_ID", userInfo.getId());
                SpUtils.put("phone", userInfo.getPhone());
                SpUtils.put("loginOrSignOut", true);
                if (userInfo.getSex() != 3) {
                    SpUtils.put("sex", userInfo.getSex());
                }
                MobclickAgent.onProfileSignIn("" + userInfo.getId());
                JPushInterface.setAlias(activity, PushConfig.aliasSequence, "" + userInfo.getId());
                MainActivity.launch();
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * 提交信息
     */
    public final void submitInfo() {
        // The checks run in order and stop at the first missing value: baby sex, nickname, birth
        // date, relation. The loading dialog appears only once all of them pass.
        babyName = pEdtBadyName.getText().toString();
        if (babySex == 0) {
            showToast("请选择宝宝性别");
            return;
        }
        if (TextUtils.isEmpty(babyName)) {
            showToast("请填写宝宝昵称");
            return;
        }
        if (TextUtils.isEmpty(birthDate)) {
            showToast("请选择宝宝出生日期");
            return;
        }
        if (TextUtils.isEmpty(relation)) {
            showToast("请选择你与宝宝的关系");
            return;
        }
        showLoadingDialog(false);
        presenter.submitInformation(babySex, babyName, birthDate, relation, salutationId, sex);
    }


    /**
     * 时间选择器
     */
    public final void showTimePicker() {
        // With the pregnancy option (babySex 3), the range runs from now to ten months ahead, and
        // Calendar.add rolls into the next year, so month index 5 becomes month 3 of the following
        // year. Otherwise the start stays null and the end is the current moment.
        Calendar stide = null;
        Calendar endTime = Calendar.getInstance();//返回一个日历，默认为当前日期
        if (babySex == 3) {
            endTime.add(Calendar.MONTH, 10);//向后推十个月
            stide = Calendar.getInstance();
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is kept as yyyy-MM-dd text, which submitInfo checks and sends.
                birthDate = dateFormat.format(date);
                mTvTime.setText(birthDate);
            }
        }).setCancelColor(Color.parseColor("#656566"))
                .setRangDate(stide, endTime)
                .build()
                .show();
    }

    /**
     * Runs on the main thread. It takes the name, id and sex of the posted relation, copies that
     * sex into userInfo, and replaces any relation chosen through the radio buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalutationDto salutation) {
        this.salutation = salutation;
        relation = this.salutation.getNamed();
        salutationId = this.salutation.getId();
        sex = this.salutation.getSex();
        userInfo.setSex(sex);
    }
}
