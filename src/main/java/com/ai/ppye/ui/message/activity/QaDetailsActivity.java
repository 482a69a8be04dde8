/*
 * Shows one question's details and hosts two answer lists in tabs. handleExtras takes the question
 * id from a deep-link URI or from the launch bundle. initData2 then builds the tabs, whose
 * fragments receive that id, and asks the presenter for the details. The presenter answers through
 * the QaDetailsView callbacks, which fill the header and cache the title, content, avatar, author
 * id and share link in fields that onClick reads later. The following flag and supportNum hold the
 * local state behind the attention button and the like count, and the updates to them post refresh
 * events on the default EventBus.
 */
package com.ai.ppye.ui.message.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.QaDetailsTabContentAdapter;
import com.ai.ppye.dialog.ShareDialog;
import com.ai.ppye.dto.GetQuestionDetailsDTO;
import com.ai.ppye.presenter.QaDetailsPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.message.fragment.AnswerFragment;
import com.ai.ppye.view.QaDetailsView;
import com.allen.library.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader4;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.ShareHelper;
import unnamed.SpUtils;
import unnamed.StringUtils2;

public class QaDetailsActivity extends MBaseActivity<QaDetailsPresenter> implements QaDetailsView {

    /**
     * Bundle key shared by launch and handleExtras; both must use it for the id to arrive.
     */
    private static final String QUESTION_ID = "questionId";

    @BindView(R.id.tv_qa_details_title)
    public TextView pQaDetailsTitleTv;
    @BindView(R.id.tv_qa_details_description)
    public TextView pQaDetailsDescriptionTv;
    @BindView(R.id.civ_qa_details_avatar)
    public CircleImageView pQaDetailsAvatarCiv;
    @BindView(R.id.iv_qa_details_name)
    public TextView pQaDetailsNameIv;
    @BindView(R.id.tv_qa_details_like)
    public TextView pQaDetailsLikeTv;
    @BindView(R.id.tv_qa_details_chat)
    public TextView pQaDetailsChatTv;
    @BindView(R.id.tv_qa_details_attention_answer)
    public TextView pQaDetailsAttentionAnswerTv;
    @BindView(R.id.tv_qa_details_invitation_answer)
    public TextView pQaDetailsInvitationAnswerTv;
    @BindView(R.id.tv_qa_details_add_answer)
    public TextView pQaDetailsAddAnswerTv;
    @BindView(R.id.stl_qa_details_tab)
    public SlidingTabLayout pQaDetailsTabStl;
    @BindView(R.id.vp_qa_details_tab_content)
    public ViewPager pQaDetailsTabContentVp;

    /**
     * Paired by index with fragments; the adapter receives both lists, so their orders must match.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;
    public QaDetailsTabContentAdapter tabAdapter;
    /**
     * Stays 0 when neither the URI nor the bundle supplies an id, since a long field defaults to 0
     * and Bundle.getLong returns 0 for a missing key.
     */
    public long questionId;
    /**
     * Author id set in showQuestionDetails; clicks on the avatar or name before the details arrive
     * pass 0.
     */
    public long userId;
    /**
     * Drives updateAttentionButton and decides which presenter call the attention button makes.
     */
    public boolean following;
    /**
     * Server count that is incremented locally after a successful like, so the label updates
     * without reloading the details.
     */
    public int supportNum;

    public String questionTitle;
    public String avatarUrl;
    public String questionContent;
    public ShareDialog shareDialog;
    /**
     * Null until showQuestionDetails runs, so every share channel reports a missing link before
     * the details load.
     */
    public String shareUrl;

    @OnClick({R.id.iv_qa_details_name, R.id.civ_qa_details_avatar, R.id.tv_qa_details_like, R.id.tv_qa_details_attention_answer,
            R.id.tv_qa_details_invitation_answer, R.id.tv_qa_details_add_answer, R.id.iv_right})
    public void onClick(View view) {
        // Every branch except the author profile requires a stored "sessionId" and sends the user
        // to login when it is absent.
        switch (view.getId()) {
            case R.id.iv_qa_details_name: // 用户详情
            case R.id.civ_qa_details_avatar: // 用户详情
                LoginHelper.openUserHomePage(userId);
                break;
            case R.id.tv_qa_details_like: // 点赞
                if (SpUtils.contains("sessionId")) {
                    presenter.followQuestion(questionId);
                } else {
                    LoginActivity.launch();
                }
                break;
            case R.id.tv_qa_details_attention_answer: // 添加关注
                if (SpUtils.contains("sessionId")) {
                    // The presenter call chosen here depends on the current following flag, which
                    // showQuestionDetails, showCollectResult and showLikeResult set.
                    if (!following) {
                        presenter.loadComments(questionId);
                    } else {
                        presenter.loadAnswers(questionId);
                    }
                } else {
                    LoginActivity.launch();
                }
                break;
            case R.id.tv_qa_details_invitation_answer: // 邀请回答
                if (SpUtils.contains("sessionId")) {
                    InvitationAnswerActivity.start(questionId);
                } else {
                    LoginActivity.launch();
                }
                break;
            case R.id.tv_qa_details_add_answer: // 添加回答
                if (SpUtils.contains("sessionId")) {
                    AddAnswerActivity.start(avatarUrl, questionTitle, questionId);
                } else {
                    LoginActivity.launch();
                }
                break;
            case R.id.iv_right: //分享
                if (SpUtils.contains("sessionId")) {
                    // Created on the first share click and kept in the field for later clicks; the
                    // listener is attached again on each click.
                    if (shareDialog == null)
                        shareDialog = new ShareDialog(activity);
                    shareDialog.setOnClickListener(new ShareDialog.ShareListener() {
                        @Override
                        public void shareWeibo() {
                            if (TextUtils.isEmpty(shareUrl)) {
                                QaDetailsActivity.this.showToast("获取分享链接失败");
                            }
                        }

                        @Override
                        public void shareWechat() {
                            // Each channel shares the cached link, title and content to its
                            // platform, and shows a toast instead when the link is empty.
                            if (!TextUtils.isEmpty(shareUrl)) {
                                ShareHelper.share(activity, shareUrl, questionTitle, questionContent, SHARE_MEDIA.WEIXIN);
                            } else {
                                QaDetailsActivity.this.showToast("获取分享链接失败");
                            }
                        }

                        @Override
                        public void shareFriend() {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                ShareHelper.share(activity, shareUrl, questionTitle, questionContent, SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else {
                                QaDetailsActivity.this.showToast("获取分享链接失败");
                            }
                        }

                        @Override
                        public void shareQq() {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                ShareHelper.share(activity, shareUrl, questionTitle, questionContent, SHARE_MEDIA.QQ);
                            } else {
                                QaDetailsActivity.this.showToast("获取分享链接失败");
                            }
                        }

                        @Override
                        public void cancelShare() {

                        }
                    });
                    shareDialog.show();
                } else {
                    LoginActivity.launch();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa_details;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // 外链
        Uri uri = this.getIntent().getData();
        // A URI in the intent takes precedence over the bundle; if it has no questionId parameter,
        // questionId keeps its current value (0 on a fresh activity), and a non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        if (ObjectUtils.isNotEmpty(uri)) {
            String id = uri.getQueryParameter("questionId");
            if (!StringUtils2.isEmpty((CharSequence) id)) {
                questionId = Long.parseLong(id);
            }
        } else {
            questionId = bundle.getLong(QUESTION_ID);
        }
    }

    @Override
    public void initData2(Bundle savedState) {
        setTitleText2("问答");
        setRightIcon(R.drawable.headed_ic_04);

        // Titles are built before the content because initTabContent hands the title list to the
        // adapter; questionId must already be set here, since each fragment receives it when
        // created.
        initTabTitles();
        initTabContent();

        //请求问题详情数据
        presenter.loadQuestionDetail(questionId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showQuestionDetails(GetQuestionDetailsDTO dto) {
        // Fields cached here feed later clicks: userId opens the profile, avatar and title go to
        // the add-answer screen, and link, title and content are used for sharing.
        userId = dto.getUserId();
        questionTitle = dto.getQuestionTitle();
        shareUrl = dto.getShareUrl();
        pQaDetailsTitleTv.setText(questionTitle);
        questionContent = dto.getQuestionContent();
        pQaDetailsDescriptionTv.setText(questionContent);
        avatarUrl = dto.getAvatar();
        ImageLoader4.getInstance().loadImage(avatarUrl, pQaDetailsAvatarCiv);
        pQaDetailsNameIv.setText(dto.getNickName());

        // Concatenating with an empty string turns the count into a String, which setText shows as
        // text.
        pQaDetailsChatTv.setText("" + dto.getReplyNum());

        supportNum = dto.getSupportNum();
        pQaDetailsLikeTv.setText("" + supportNum);
        // The like label is disabled once the user has already supported the question, so another
        // like cannot be sent from it.
        pQaDetailsLikeTv.setEnabled(dto.isSupport() ? false : true);

        // updateAttentionButton redraws the button and also posts the refresh events, even on this
        // first load.
        following = dto.isFollow();
        updateAttentionButton();
    }

    @Override
    public void showCollectResult(Object data) {
        // Sets the flag to false and redraws, so the next attention click takes the not-following
        // branch.
        following = false;
        updateAttentionButton();

    }

    @Override
    public void showLikeResult(Object data) {
        // Sets the flag to true and redraws, so the next attention click takes the following
        // branch.
        following = true;
        updateAttentionButton();

    }

    // 点赞成功
    @Override
    public void showSupportResult() {
        // Pre-increment stores the new count before it is shown: a count of 12 becomes 13 and "13"
        // is displayed, after which the label is disabled.
        pQaDetailsLikeTv.setText("" + (++supportNum));
        pQaDetailsLikeTv.setEnabled(false);
        // Other screens listening on the default bus receive these actions and can reload.
        EventBus.getDefault().post(RefreshActions.childCareRefreshAction);
        EventBus.getDefault().post(RefreshActions.concernedIssueRefreshAction);
    }

    /**
     * Static entry point: the id travels under QUESTION_ID and handleExtras reads it back.
     */
    public static void launch(long questionId) {
        Bundle bundle = new Bundle();
        bundle.putLong(QUESTION_ID, questionId);
        ActivityNavigator.startActivity(bundle, QaDetailsActivity.class);
    }

    public final void initTabTitles() {
        tabTitles = new ArrayList<>();
        tabTitles.add("热门回答");
        tabTitles.add("最新回答");
    }

    public final void initTabContent() {
        fragments = new ArrayList<>();
        // List types 1 and 2 follow the order of the titles, so the fragment at index 0 sits under
        // the first title.
        fragments.add(AnswerFragment.newInstance(1, questionId));
        fragments.add(AnswerFragment.newInstance(2, questionId));

        tabAdapter = new QaDetailsTabContentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        pQaDetailsTabContentVp.setAdapter(tabAdapter);
        // Done after setAdapter so the tab strip finds an adapter to take its tab titles from.
        pQaDetailsTabStl.setViewPager(pQaDetailsTabContentVp);
    }

    public final void updateAttentionButton() {
        // Both branches set the text, the color and the right-side drawable, so every call fully
        // redraws the button from the flag alone.
        if (following) {
            pQaDetailsAttentionAnswerTv.setText("已关注问题");
            pQaDetailsAttentionAnswerTv.setTextColor(Color.parseColor("#FFCC66"));
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.d6_tab_ic_ok);
            pQaDetailsAttentionAnswerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null); // 设置右侧图标
        } else {
            pQaDetailsAttentionAnswerTv.setText("关注问题");
            pQaDetailsAttentionAnswerTv.setTextColor(Color.parseColor("#666666"));
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.d6_tab_ic_add);
            pQaDetailsAttentionAnswerTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null); // 设置右侧图标
        }
        // Posted on every call, whichever state was drawn.
        EventBus.getDefault().post(RefreshActions.childCareRefreshAction);
        EventBus.getDefault().post(RefreshActions.concernedIssueRefreshAction);
    }

}
