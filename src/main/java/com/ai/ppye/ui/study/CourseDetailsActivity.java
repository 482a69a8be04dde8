/*
 * Shows one course's details and lets the user share, collect, try, buy or cart it. handleExtras
 * picks the course id from a deep link query or from the launch extras, and initData2 asks the
 * presenter to load that course. The presenter then calls back into the show* methods.
 * showCourseDetail fills the views and stores course, courseIdValue, isBuy, price, collectionId
 * and the share data. The click handlers read those fields later, so most of them do nothing
 * useful until the detail has arrived. Buying runs tv_buy → loadCourseAddresses →
 * showCourseAddress, which opens GenerateOrderActivity, or it runs through handleRequestError when
 * the address request fails.
 */
package com.ai.ppye.ui.study;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyPagerAdapter;
import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.presenter.CourseDetailPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.mine.activity.AddShippingAddressActivity;
import com.ai.ppye.ui.study.fragment.CourseCommentFragment;
import com.ai.ppye.ui.study.fragment.CourseMuluFragment;
import com.ai.ppye.ui.study.fragment.CoursePriceFragment;
import com.ai.ppye.ui.test.CourseDisplayActivity;
import com.ai.ppye.view.CourseDetailView;
import com.ai.ppye.widget.CommonSharePopup;
import com.billy.android.loading.Gloading;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BannerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;

import unnamed.ActivityNavigator;
import unnamed.BroadcastActions;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.CourseTagAdapter;
import unnamed.DensityUtils;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.ShareHelper;
import unnamed.ShareItem;
import unnamed.SpUtils;
import unnamed.StringUtils2;

public class CourseDetailsActivity extends MBaseActivity<CourseDetailPresenter> implements CourseDetailView {
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_trylisten)
    public TextView mTvTrylisten;
    @BindView(R.id.tv_buy)
    public TextView mTvBuy;
    @BindView(R.id.tv_addcart)
    public TextView mTvAddcart;
    @BindView(R.id.banner)
    public BannerView mBanner;
    @BindView(R.id.tv_course_title)
    public TextView tvCourseTitle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_xima)
    public TextView mTvXima;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    @BindView(R.id.ll_entercourse)
    public LinearLayout mLlEntercourse;
    @BindView(R.id.ll_buy)
    public LinearLayout mLlBuy;
    @BindView(R.id.tfl_course_tag)
    public TagFlowLayout mTflCourseTag;
    /**
     * Id from the deep link or extras; it is 0 when neither supplies one. It is passed to the load
     * request and to the three tab fragments.
     */
    public long courseId;
    /**
     * Server-side id taken from the loaded course. It stays null until showCourseDetail runs, and
     * openCourseContent and the add-to-cart click both read it.
     */
    public Long courseIdValue;
    public List<String> tabTitles;
    public List<Fragment> fragments;
    public CourseDetailDTO.CourseBean course;
    /**
     * Compared against 2 in the bar choice in showCourseDetail and in openCourseContent's access
     * flag.
     */
    public int isBuy;
    /**
     * Starts at zero and is replaced in showCourseDetail with the course price, or zero when that
     * price is null, so compareTo and toPlainString never see null.
     */
    public BigDecimal price = new BigDecimal("0");
    /**
     * 0 means no collection record, and the star click then collects. A non-zero id makes the star
     * click cancel that record.
     */
    public long collectionId;
    public String courseTitle, shareUrl, introduction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_couser_detail;
    }

    /**
     * Despite its name, this shows the add-to-cart success toast. It then posts null on the
     * cart-quantity event so that listeners refresh the cart.
     */
    @Override
    public void showCourseError() {
        showToast("添加购物车成功");
        // 刷新购物车
        LiveEventBus.get().with(BroadcastActions.modifyShoppingCartQuantityAction, Integer.class).post(null);
    }

    /**
     * Resetting collectionId to 0 makes the next star click collect again instead of cancelling.
     */
    @Override
    public void showCollectionCancelled() {
        showToast("取消收藏成功");
        setRightIcon(R.drawable.c5_ic_star);
        collectionId = 0;
    }

    @Override
    public void onRetry2() {
        super.onRetry2();
    }

    /**
     * Deep link data takes precedence over extras. A link without a courseId query keeps courseId
     * at 0, and a non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    @Override
    public void handleExtras(Bundle extras) {
        Uri data = getIntent().getData();
        if (ObjectUtils.isNotEmpty(data)) {
            //当前是从其他App通过DeepLink跳转进入的
            String couserid = data.getQueryParameter("courseId");
            if (!StringUtils2.isEmpty(couserid)) {
                this.courseId = Long.parseLong(couserid);
            }
        } else {
            // getLong returns 0 when the key is absent.
            this.courseId = extras.getLong("courseId");
        }
    }

    @Override
    public void initData2(Bundle dataBundle) {
        setTitleText2("课程详情");
        //收藏
        setRightIcon(R.drawable.c5_ic_star);
        // The share icon is built in code and placed in the title bar to the left of tv_right with
        // a 40dp right margin.
        final ImageView shareIcon = new ImageView(activity);
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cached sessionId counts as logged in; without one the share popup is skipped
                // and the login screen opens.
                String cache = SpUtils.getString("sessionId");
                if (ObjectUtils.isNotEmpty(cache)) {
                    new XPopup.Builder(activity)
                            .a(new CommonSharePopup.Builder(activity)
                                    .setItems(Arrays.asList(new ShareItem("微信", R.drawable.popup_ic_wechat),
                                            new ShareItem("朋友圈", R.drawable.popup_ic_friend),
                                            new ShareItem("QQ", R.drawable.popup_ic_qq),
                                            new ShareItem("微博", R.drawable.popup_ic_weibo)))
                                    .setListener((position, item) -> {
                                        // The HTML introduction is reduced to plain text with
                                        // Jsoup for the share description; it stays empty when
                                        // there is none.
                                        String intro = "";
                                        if (ObjectUtils.isNotEmpty(introduction)) {
                                            intro = Jsoup.parse(ObjectUtils.getOrDefault(introduction, "")).text();
                                        }
                                        // The tapped item's name picks the share target, and each
                                        // share needs a non-empty shareUrl from the loaded detail.
                                        if (item.getName().equals("微信")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(CourseDetailsActivity.this, shareUrl, courseTitle, intro, SHARE_MEDIA.WEIXIN);
                                            }
                                        } else if (item.getName().equals("朋友圈")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(CourseDetailsActivity.this, shareUrl, courseTitle, intro, SHARE_MEDIA.WEIXIN_CIRCLE);
                                            }
                                        } else if (item.getName().equals("QQ")) {
                                            if (!TextUtils.isEmpty(shareUrl)) {
                                                ShareHelper.shareWeb(CourseDetailsActivity.this, shareUrl, courseTitle, intro, SHARE_MEDIA.QQ);
                                            }
                                        }
                                    }).build())
                            .r();
                } else {
                    LoginActivity.launch();
                }
            }
        });
        shareIcon.setImageResource(R.drawable.head_ic_fx_y);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.tv_right);
        layoutParams.rightMargin = DensityUtils.dpToPx(40);
        titleLayout.addView(shareIcon, layoutParams);
        // The loading dialog is dismissed at the start of showCourseDetail.
        showLoadingDialog(false);
        presenter.loadCourseDetail(courseId, 1);
    }

    @Override
    public void showCourseDetail(CourseDetailDTO courseDetailDTO) {
        dismissLoadingDialog();
        // These fields are what later clicks and openCourseContent depend on.
        course = courseDetailDTO.getCourse();
        courseIdValue = course.getId();

        String img = course.getImg();
        collectionId = courseDetailDTO.getCollectionId();
        shareUrl = courseDetailDTO.getShareUrl();
        introduction = courseDetailDTO.getIntroduction();
        courseTitle = courseDetailDTO.getCourse().getTitle();
        isBuy = courseDetailDTO.getCourse().getIsBuy();
        int isThird = courseDetailDTO.getCourse().getIsThird();
        // A null price falls back to zero.
        price = ObjectUtils.getOrDefault(courseDetailDTO.getCourse().getPrice(), new BigDecimal("0"));
        // 判断是立即学习还是加入购物车购买
        if (course.getIsThird() == 1 || course.getIsBuy() == 2) {
            mLlEntercourse.setVisibility(View.VISIBLE);
            mLlBuy.setVisibility(View.GONE);
        } else {
            mLlEntercourse.setVisibility(View.GONE);
            mLlBuy.setVisibility(View.VISIBLE);
        }
        // isCollection 2 shows the filled star; any other value shows the empty one.
        if (courseDetailDTO.getIsCollection() == 2) {
            setRightIcon(R.drawable.c5_ic_star_s);
        } else {
            setRightIcon(R.drawable.c5_ic_star);
        }
        // img holds ';'-separated image URLs, so "a.jpg;b.jpg" gives two banner pages. split
        // always returns at least one element.
        String[] images = img.split(";");
        if (images != null && images.length > 0) {
            List<String> stringList = Arrays.asList(images);
            mBanner.setViewUrls(stringList);
        }
        tvCourseTitle.setText(course.getTitle());
        mTvDesc.setText(course.getSubTitle());
        String label = course.getLabel();
        String[] split = null;
        // The separator is chosen in the order ';', ',', space. For example "a,b c" contains no
        // ';' but contains ',', so it splits into ["a", "b c"].
        if (label.contains(";")) {
            split = label.split(";");
        } else if (label.contains(",")) {
            split = label.split(",");
        } else {
            split = label.split(" ");
        }
        if (ObjectUtils.isNotEmpty(split)) {
            List<String> list = null;
            // At most three tags are shown, so "a;b;c;d" displays a, b and c.
            if (split.length > 3) {
                list = Arrays.asList(split).subList(0, 3);
            } else {
                list = Arrays.asList(split);
            }
            mTflCourseTag.setAdapter(new CourseTagAdapter(list));
            mTflCourseTag.setVisibility(View.VISIBLE);
        }
        // toPlainString avoids exponent notation: a price of 1E+2 shows as "¥100".
        mTvPrice.setText("¥" + price.toPlainString());
        if (course.getIsThird() == 1) {
            mTvXima.setVisibility(View.VISIBLE);
        } else {
            mTvXima.setVisibility(View.GONE);
        }
        mTvNum.setText(course.getPurchaseAmount() + "人已购");
        // Type 2 gets its own label and icon. Each icon takes its bounds from the existing top
        // compound drawable (index 1) so the replacement keeps that size, which relies on the
        // layout defining a top drawable.
        if (course.getType() == 2) {
            mTvTrylisten.setText("免费试看");
            Drawable startDrawable = ContextCompat.getDrawable(activity, R.drawable.d2_music_ic_3);
            startDrawable.setBounds(0, 0, mTvTrylisten.getCompoundDrawables()[1].getIntrinsicWidth(), mTvTrylisten.getCompoundDrawables()[1].getIntrinsicHeight());
            mTvTrylisten.setCompoundDrawables(null, startDrawable, null, null);
        } else {
            mTvTrylisten.setText("免费试听");
            Drawable startDrawable = ContextCompat.getDrawable(activity, R.drawable.c5_tab_ic_list);
            startDrawable.setBounds(0, 0, mTvTrylisten.getCompoundDrawables()[1].getIntrinsicWidth(), mTvTrylisten.getCompoundDrawables()[1].getIntrinsicHeight());
            mTvTrylisten.setCompoundDrawables(null, startDrawable, null, null);
        }
        // Titles and fragments are rebuilt on every detail callback, and their indexes must match
        // so each tab gets the right page.
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tabTitles.add("介绍");
        tabTitles.add("目录");
        tabTitles.add("评价");
        // The fragments receive the launch courseId, not the server-side courseIdValue.
        fragments.add(CoursePriceFragment.newInstance(courseId));
        fragments.add(CourseMuluFragment.newInstance(courseId, course.getType(), course.getIsBuy()));
        fragments.add(CourseCommentFragment.newInstance(courseId));
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(myPagerAdapter);
        tabLayout.setViewPager(viewpager);
    }

    /**
     * Storing the returned id makes the next star click cancel this collection.
     */
    @Override
    public void showCourseCollected(long id) {
        showToast("收藏成功");
        setRightIcon(R.drawable.c5_ic_star_s);
        collectionId = id;
    }


    @Override
    public void initListener() {

    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * Entering the course and the free trial open content without a login check. The star, buy and
     * add-to-cart clicks proceed only when LoginHelper.isLoggedInOrRedirect() returns true.
     */
    @OnClick({R.id.tv_trylisten, R.id.tv_buy, R.id.tv_addcart, R.id.ll_entercourse,R.id.iv_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_entercourse) {
            openCourseContent();
            return;
        }
        if (view.getId() == R.id.tv_trylisten) {
            openCourseContent();
            return;
        }
        if (LoginHelper.isLoggedInOrRedirect()) {
            switch (view.getId()) {
                case R.id.iv_right:
                    // 去登陆收藏
                    if (course == null) break;
                    // With no collection record the course id is sent as a string to
                    // loadCourseByCode; otherwise the stored collectionId goes to
                    // loadCourseStatus.
                    if (collectionId == 0) {
                        presenter.loadCourseByCode(course.getId() + "");
                    } else {
                        // 取消收藏
                        presenter.loadCourseStatus(collectionId);
                    }
                    break;
                case R.id.tv_buy:
                    // The dialog is shown before the address request, whose result arrives in
                    // showCourseAddress or in handleRequestError.
                    showLoadingDialog(false);
                    presenter.loadCourseAddresses();
                    break;
                case R.id.tv_addcart:
                    // courseIdValue is null if the detail has not loaded yet.
                    presenter.loadCourseById(courseIdValue);
                    break;
            }
        }
    }

    /**
     * Opens the content screen: CourseVideoActivity for type 2, CourseDisplayActivity otherwise.
     * Access is granted when isBuy is 2 or the price is zero. compareTo ignores scale, so a price
     * of 0.00 also counts as zero.
     */
    private void openCourseContent() {
        if (courseIdValue == null || courseIdValue == 0) {
            return;
        }
        if (course == null) return;
        if (course.getType() == 2){
            boolean isBuy = this.isBuy == 2 || this.price.compareTo(new BigDecimal("0"))==0;
            CourseVideoActivity.start(this.courseIdValue,isBuy);
        }else {
            boolean isBuy = this.isBuy == 2 || this.price.compareTo(new BigDecimal("0"))==0;
            CourseDisplayActivity.launch(this.courseIdValue,isBuy);
        }

    }

    /**
     * Builds a fresh CourseBean copied from the loaded course and wraps it in a one-element
     * ShopCartListEntity list. It passes that list, the address, the course price as the total and
     * entryPageType 2 to GenerateOrderActivity. Nothing happens when course is null.
     */
    @Override
    public void showCourseAddress(MyAddressDTO myAddressDTO) {
        if (ObjectUtils.isNotEmpty(course)) {
            Bundle bundle = new Bundle();
            CourseDetailDTO.CourseBean shoppingCartsBean = new CourseDetailDTO.CourseBean();
            shoppingCartsBean.setImg(course.getImg());
            shoppingCartsBean.setCourseId(course.getId());
            BigDecimal price = ObjectUtils.getOrDefault(course.getPrice(), new BigDecimal("0"));
            shoppingCartsBean.setPrice(price);
            shoppingCartsBean.setShopId(course.getShopId());
            shoppingCartsBean.setStatus(course.getStatus());
            shoppingCartsBean.setSubTitle(course.getSubTitle());
            shoppingCartsBean.setTitle(course.getTitle());
            ShopCartListEntity shopCartListEntity = new ShopCartListEntity(shoppingCartsBean, 1);
            ArrayList<ShopCartListEntity> arrayList = new ArrayList<>(1);
            arrayList.add(shopCartListEntity);
            bundle.putParcelableArrayList("parcelableKey", arrayList);
            bundle.putParcelable("defaultAddressKey", myAddressDTO);
            bundle.putString("totalPriceKey", price.toPlainString());
            bundle.putInt("entryPageType", 2);
            ActivityNavigator.startActivity(bundle, GenerateOrderActivity.class);
        }
    }

    @Override
    public boolean hasStateLayout() {
        return false;
    }

    /**
     * Base handling runs first. Request tag 5000033 opens a popup whose confirm button opens the
     * add-address screen and finishes this activity; its cancel listener does nothing. Tag
     * 50000054 is passed as a status to Gloading.
     */
    @Override
    public void handleRequestError(String requestTag, String errorMessage) {
        // 需要跳转收货地址的
        super.handleRequestError(requestTag, errorMessage);
        if ("5000033".equals(requestTag)) {
            new XPopup.Builder(activity)
                    .b(false)
                    .c(false)
                    .a("请先设置收货地址", "您还没有设置收货地址，请点击这里设置！", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ActivityNavigator.openActivity(AddShippingAddressActivity.class);
                            ActivityNavigator.finishActivity(CourseDetailsActivity.this);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }).r();
            return;
        }
        if (ObjectUtils.equals("50000054", requestTag)) {
            Gloading.getDefault().wrap(this).showLoadingStatus(50000054);
        }
    }

    /**
     * The result is forwarded to UMShareAPI so that share flows started from this screen can
     * complete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static launcher. The Long is unboxed by putLong, so passing null throws
     * NullPointerException.
     */
    public static void startCourseDetails(Long courseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        ActivityNavigator.startActivity(bundle, CourseDetailsActivity.class);
    }

}
