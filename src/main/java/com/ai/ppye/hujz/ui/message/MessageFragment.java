package com.ai.ppye.hujz.ui.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonLazyRefreshFragment;
import com.ai.ppye.hujz.http.api.dto.GetMessageNumber;
import com.ai.ppye.ui.message.activity.ChildCareAssistantActivity;
import com.ai.ppye.ui.message.activity.GrindingEarsActivity;
import com.ai.ppye.ui.message.activity.InteractiveMessageActivity;
import com.ai.ppye.ui.study.BabyInformationActivity;
import com.ai.ppye.ui.study.CloudAlbumActivity;
import com.ai.ppye.ui.study.GrowthRecordActivity;
import com.allen.library.CircleImageView;
import com.billy.android.loading.Gloading;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

import java.text.SimpleDateFormat;

import io.reactivex.Observable;
import unnamed.BroadcastActions;
import unnamed.DateFormatUtils;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.SpUtils;

public class MessageFragment extends CommonLazyRefreshFragment<GetMessageNumber> {

    public GetMessageNumber messageNumber;

    public TextView grindingEarsTv;
    public TextView albumTv;
    public TextView heightWeightTv;
    public TextView vaccinationTv;
    public TextView moreTv;
    public FrameLayout messageContainer;

    public BLRelativeLayout teamLayout;
    public TextView teamTimeTv;
    public TextView teamContentTv;
    public BLTextView teamMsgNumberTv;
    public BLRelativeLayout interactiveLayout;
    public TextView interactiveTimeTv;
    public TextView interactiveContentTv;
    public BLTextView interactiveMsgNumberTv;
    public BLRelativeLayout assistantLayout;
    public TextView assistantTimeTv;
    public TextView assistantContentTv;
    public BLTextView assistantMsgNumberTv;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
    }

    @Override
    public void onDataReceived(GetMessageNumber data) {
        messageNumber = data;

        SimpleDateFormat dateFormat = DateFormatUtils.getDateFormat('/',':');
        String time;

        GetMessageNumber.TNumberMsgBean teamMessage = data.getTNumberMsg();

        //团队消息
        String tContent = teamMessage.getMessageAbstract();
        teamContentTv.setText(tContent);

        if (teamMessage.getPushTime() == 0L) {
            teamTimeTv.setVisibility(View.GONE);
        } else {
            time = DateFormatUtils.format(teamMessage.getPushTime(), dateFormat);
            teamTimeTv.setText(time);
            teamTimeTv.setVisibility(View.VISIBLE);
        }

        Integer teamNumber = ObjectUtils.getOrDefault(data.getTNumber(), 0);
        if (teamNumber > 0) {
            teamMsgNumberTv.setVisibility(View.VISIBLE);
            teamMsgNumberTv.setText(teamNumber.toString());
        } else {
            teamMsgNumberTv.setVisibility(View.GONE);
        }

        //互动消息
        GetMessageNumber.HNumberMsgBean interactiveMessage = data.getHNumberMsg();
        int type;
        String messageType = interactiveMessage.getType();
        switch (messageType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            case "4":
                type = 3;
                break;
            case "5":
                type = 4;
                break;
            case "6":
                type = 5;
                break;
            default:
                type = -1;
                break;
        }
        String interactiveContent;
        switch (type) {
            case 0:
                interactiveContent = "绑定了宝宝";
                break;
            case 1:
                interactiveContent = "回复了你的评论";
                break;
            case 2:
                interactiveContent = "导入了相片至宝宝的相册";
                break;
            case 3:
                interactiveContent = "添加了宝宝的生长记录";
                break;
            case 4:
                interactiveContent = "添加了宝宝的养育记录";
                break;
            case 5:
                interactiveContent = "解绑了宝宝";
                break;
            default:
                interactiveContent = "暂无消息";
                break;
        }
        interactiveContentTv.setText(interactiveContent);

        if (interactiveMessage.getCreateTime() == 0L) {
            interactiveTimeTv.setVisibility(View.GONE);
        } else {
            time = DateFormatUtils.format(interactiveMessage.getCreateTime(), dateFormat);
            interactiveTimeTv.setText(time);
            interactiveTimeTv.setVisibility(View.VISIBLE);
        }

        Integer interactiveNumber = ObjectUtils.getOrDefault(data.getHNumber(), 0);
        if (interactiveNumber > 0) {
            interactiveMsgNumberTv.setVisibility(View.VISIBLE);
            interactiveMsgNumberTv.setText(interactiveNumber.toString());
        } else {
            interactiveMsgNumberTv.setVisibility(View.GONE);
        }

        //育儿助手
        GetMessageNumber.ZNumberMsgBean assistantMessage = data.getZNumberMsg();

        assistantContentTv.setText(assistantMessage.getQuestionContent());

        if (assistantMessage.getCreateTime() == 0L) {
            assistantTimeTv.setVisibility(View.GONE);
        } else {
            time = DateFormatUtils.format(assistantMessage.getCreateTime(), dateFormat);
            assistantTimeTv.setText(time);
            assistantTimeTv.setVisibility(View.VISIBLE);
        }

        Integer assistantNumber = ObjectUtils.getOrDefault(data.getZNumber(), 0);
        if (assistantNumber > 0) {
            assistantMsgNumberTv.setVisibility(View.VISIBLE);
            assistantMsgNumberTv.setText(assistantNumber.toString());
        } else {
            assistantMsgNumberTv.setVisibility(View.GONE);
        }

        //推送消息数量
        LiveEventBus
                .get()
                .with(BroadcastActions.messagePushAction, Integer.class)
                .post(teamNumber +
                        interactiveNumber +
                        assistantNumber);
    }

    @Override
    public void b0() {
        String sessionId = SpUtils.getString("sessionId");
        if (ObjectUtils.isNotEmpty(sessionId)) {
            onLazyLoad();
            refreshLayout.setEnableRefresh(true);
        } else {
            Gloading.getDefault().wrap(messageContainer).showLoadingStatus(112);
        }
    }

    @NonNull
    @Override
    public Observable<GetMessageNumber> createDataSource() {
        return apiHelper.getMessageNumber();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
        if (ObjectUtils.equals(v, grindingEarsTv)) {
            GrindingEarsActivity.start();
        }

        if (ObjectUtils.equals(v, albumTv)
                && LoginHelper.isLoggedInOrRedirect()) {
            CloudAlbumActivity.launch();
        }

        if (ObjectUtils.equals(v, heightWeightTv)
                && LoginHelper.isLoggedInOrRedirect()) {
            //判断是否绑定孩子
            String babyId = SpUtils.getString("main_baby_id");
            if (ObjectUtils.isEmpty((Object) babyId)) {
                BabyInformationActivity.startPage(1);
            } else {
                GrowthRecordActivity.start();
            }
        }

        if (ObjectUtils.equals(v,vaccinationTv)
                && LoginHelper.isLoggedInOrRedirect()) {
            VaccinationActivity.start();
        }

        if (ObjectUtils.equals(v, moreTv)) {
            MoreToolsActivity.startActivity();
        }

        if (ObjectUtils.equals(v, teamLayout)) {
            TeamActivity.startTeamActivity();
            teamMsgNumberTv.setVisibility(View.GONE);
            if (messageNumber != null) {
                int interactiveNumber = ObjectUtils.getOrDefault(messageNumber.getHNumber(), 0);
                int assistantNumber = ObjectUtils.getOrDefault(messageNumber.getZNumber(), 0);
                LiveEventBus.get().with(BroadcastActions.messagePushAction, Integer.class).post(interactiveNumber + assistantNumber);
            }
        }

        if (ObjectUtils.equals(v, interactiveLayout)) {
            InteractiveMessageActivity.start();
            interactiveMsgNumberTv.setVisibility(View.GONE);
            if (messageNumber != null) {
                int teamNumber = ObjectUtils.getOrDefault(messageNumber.getTNumber(), 0);
                int assistantNumber = ObjectUtils.getOrDefault(messageNumber.getZNumber(), 0);
                LiveEventBus.get().with(BroadcastActions.messagePushAction, Integer.class).post(teamNumber + assistantNumber);
            }
        }

        if (ObjectUtils.equals(v, assistantLayout)) {
            ChildCareAssistantActivity.startActivity();
            assistantMsgNumberTv.setVisibility(View.GONE);
            if (messageNumber != null) {
                int interactiveNumber = ObjectUtils.getOrDefault(messageNumber.getHNumber(), 0);
                int teamNumber = ObjectUtils.getOrDefault(messageNumber.getTNumber(), 0);
                LiveEventBus.get().with(BroadcastActions.messagePushAction, Integer.class).post(interactiveNumber + teamNumber);
            }
        }

    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {
        super.bindViews(savedInstanceState, rootView);

        grindingEarsTv = findView(R.id.tv_message_grinding_ears);
        albumTv = findView(R.id.tv_message_album);
        heightWeightTv = findView(R.id.tv_message_height_weight);
        vaccinationTv = findView(R.id.tv_message_vaccination);
        moreTv = findView(R.id.tv_message_more);
        messageContainer = findView(R.id.fl_message);

        teamLayout = findView(R.id.rl_message_team);
        CircleImageView teamAvatarCiv = findView(R.id.civ_message_team);
        TextView teamTitleTv = findView(R.id.tv_message_team);
        teamTimeTv = findView(R.id.tv_message_team_time);
        teamContentTv = findView(R.id.tv_message_team_content);
        teamMsgNumberTv = findView(R.id.tv_message_team_msg_number);

        interactiveLayout = findView(R.id.rl_message_interactive);
        CircleImageView interactiveAvatarCiv = findView(R.id.civ_message_interactive);
        TextView interactiveTitleTv = findView(R.id.tv_message_interactive);
        interactiveTimeTv = findView(R.id.tv_message_interactive_time);
        interactiveContentTv = findView(R.id.tv_message_interactive_content);
        interactiveMsgNumberTv = findView(R.id.tv_message_interactive_msg_number);

        assistantLayout = findView(R.id.rl_message_assistant);
        CircleImageView assistantAvatarCiv = findView(R.id.civ_message_assistant);
        TextView assistantTitleTv = findView(R.id.tv_message_assistant);
        assistantTimeTv = findView(R.id.tv_message_assistant_time);
        assistantContentTv = findView(R.id.tv_message_assistant_content);
        assistantMsgNumberTv = findView(R.id.tv_message_assistant_msg_number);

        refreshLayout.setEnableRefresh(false);

        bindClickListeners(grindingEarsTv, albumTv, heightWeightTv, vaccinationTv, moreTv, teamLayout, interactiveLayout, assistantLayout);

        LiveEventBus.get().with(BroadcastActions.messageRefreshAction).observeSticky(this, object -> {
            if (isVisible()) {
                lazyState = 2;
                onLazyLoad();
            } else {
                setUserVisible(true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

}
