/*
 * Builds the study tab: a banner carousel, a five-column grid of course categories and a vertical
 * list of course sections. handleExtras registers with EventBus, creates empty lists and adapters,
 * then asks the presenter for banners, categories, the search hint, recommended courses and the
 * course list. The presenter's show* callbacks append into the lists and notify the adapters, and
 * the click listeners read those same lists by position. A studyRefreshAction event rebuilds
 * lists, adapters and listeners and sends the same requests again.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.StudyClassifyListAdapter;
import com.ai.ppye.adapter.StudyListAdapter;
import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.CourseClassifyDTO;
import com.ai.ppye.dto.CourseListDTO;
import com.ai.ppye.presenter.StudyPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.home.SearchActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.StudyView;
import com.norsarix.library.activity.MBaseFragment;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.SpUtils;
import unnamed.StringUtils2;

public class StudyFragment extends MBaseFragment<StudyPresenter> implements StudyView {

    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.iv_cart)
    public ImageView mIvCart;
    @BindView(R.id.bv_study_banner)
    public MZBannerView<BannerDTO> pBvStudyBanner;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.classifyRecyclerView)
    public RecyclerView classifyRecyclerView;

    /**
     * Created in initAdapters; visibleRefresh replaces it, which is why the listeners are attached
     * again there.
     */
    public StudyListAdapter courseAdapter;
    public StudyClassifyListAdapter classifyAdapter;
    /**
     * Filled by the show* callbacks and read by position in the click listeners; initData swaps
     * each list for a new empty one.
     */
    public List<CourseListDTO> courseList;
    public List<CourseClassifyDTO> classifyList;
    public List<BannerDTO> banners;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void initData3(Bundle savedInstanceState) {

    }

    @Override
    public void handleExtras(Bundle extras) {
        // EventBus throws on registering a subscriber that is already registered, so registration
        // is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Lists must exist before the adapters that receive them, and both before any request can
        // answer.
        initData();
        initAdapters();

        presenter.getBanners();
        presenter.getCourseClassify();
        presenter.getSearchHint();

        presenter.getRecommendCourses(1);
        presenter.getCourseList(2);
    }

    @Override
    public void initListener() {
        courseAdapter.setListener(new StudyListAdapter.StudyListListener() {
            @Override
            public void onMoreClick(int position) {
                // Without a stored session id the login screen opens instead of the section's
                // course list.
                if (ObjectUtils.isEmpty((CharSequence) SpUtils.getString("sessionId"))) {
                    LoginActivity.launch();
                } else {
                    CourseListDTO data = courseList.get(position);
                    CourseListActivity.start(data.getId(), data.getName());
                }
            }

            @Override
            public void onItemClick(int position, int childPosition) {
                CourseListDTO data = courseList.get(position);
                // childPosition indexes into that section's course classes, so both indices come
                // from the same row.
                Long courseClassId = data.getCourseClassDtos().get(childPosition).getId();
                CourseDetailsActivity.startCourseDetails(courseClassId);
            }

            @Override
            public void onChildItemClick(int position, Long listId, int index) {
                // Only checks the login state, opening login when needed; the position, list id
                // and index are not used.
                LoginHelper.isLoggedInOrRedirect();
            }
        });

        classifyAdapter.setOnItemClickListener((view, position) -> {
            // The last grid cell is the empty entry added by showCourseClassify and opens all
            // courses; with seven categories, cells 0 to 3 open their lists and cell 4 opens the
            // full list.
            if (position == classifyList.size() - 1) {
                AllCourseActivity.start();
            } else {
                CourseClassifyDTO data = classifyList.get(position);
                CourseListActivity.start(data.getId(), data.getName());
            }
        });

        pBvStudyBanner.setBannerPageClickListener((view, position) -> {
            BannerDTO data = banners.get(position);
            // adType picks the target: 1 opens content as a URI with the view action, 2 opens it
            // in the web view, 3 opens course details for linkId and 4 opens the post for linkId;
            // other values do nothing.
            if (data.getAdType() == 1) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(data.getContent());
                intent.setData(content_url);
                ActivityNavigator.startActivity(intent);
            }
            if (data.getAdType() == 2) {
                WebViewActivity.start(data.getTitle(), null, data.getContent(), false);
            }

            if (data.getAdType() == 3) {
                CourseDetailsActivity.startCourseDetails(Long.valueOf(data.getLinkId()));
            }

            if (data.getAdType() == 4) {
                InformPostDetailActivity.launch(2, Long.valueOf(data.getLinkId()));
            }
        });
    }

    /**
     * Gives the adapters fresh lists, so after a refresh the old entries are not carried into the
     * new adapters.
     */
    public final void initData() {
        courseList = new ArrayList<>();
        classifyList = new ArrayList<>();
        banners = new ArrayList<>();
    }

    public final void initAdapters() {
        //课程列表
        courseAdapter = new StudyListAdapter(activity, courseList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(courseAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        //分类列表
        classifyAdapter = new StudyClassifyListAdapter(activity, classifyList);
        // Five columns fit the at most four categories plus the extra cell that showCourseClassify
        // adds.
        GridLayoutManager classifyManager = new GridLayoutManager(activity, 5);
        classifyRecyclerView.setLayoutManager(classifyManager);
        classifyRecyclerView.setAdapter(classifyAdapter);
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in handleExtras so events stop reaching the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the tab is hidden and starts again in onResume.
        pBvStudyBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        pBvStudyBanner.start();
    }

    @OnClick({R.id.iv_cart, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                // The cart opens only when logged in; otherwise the helper handles the redirect.
                if (LoginHelper.isLoggedInOrRedirect()) {
                    ActivityNavigator.startActivity(ShopCartActivity.class);
                }
                break;
            case R.id.tv_search:
                SearchActivity.launch(2);
                break;
        }
    }

    @Override
    public void showError(String errMsg) {
        tvSearch.setText(errMsg);
    }

    @Override
    public void showCourseClassify(List<CourseClassifyDTO> resultDTOS) {
        // Keeps at most four categories, then appends an empty entry as the last cell; with seven
        // results the grid shows four plus that cell, with two it shows three.
        if (resultDTOS.size() > 4) {
            List<CourseClassifyDTO> list = resultDTOS.subList(0, 4);
            classifyList.addAll(list);
            CourseClassifyDTO courseClassifyDTO = new CourseClassifyDTO();
            classifyList.add(courseClassifyDTO);
        } else {
            classifyList.addAll(resultDTOS);
            CourseClassifyDTO courseClassifyDTO = new CourseClassifyDTO();
            classifyList.add(courseClassifyDTO);
        }

        classifyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCourseClasses(List<CourseListDTO.CourseClassDtosBean> list) {
        // Wraps the recommended classes in a section with id 0 and the title 为你推荐, inserted at
        // index 0 so it stays first whichever reply arrives first.
        CourseListDTO listDTO = new CourseListDTO();
        listDTO.setCourseClassDtos(list);
        listDTO.setId(0L);
        listDTO.setName("为你推荐");
        courseList.add(0, listDTO);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCourseList(List<CourseListDTO> resultDTO) {
        courseList.addAll(resultDTO);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBanners(List<BannerDTO> list) {
        // A null or empty reply keeps the current banners; a non-empty one replaces them and
        // resets the pages.
        if (list != null && list.size() > 0) {
            if (banners.size() > 0) {
                banners.clear();
            }

            banners.addAll(list);
            initBanner();
        }
    }

    public final void initBanner() {
        pBvStudyBanner.setPages(banners, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        // Autoplay starts again because setPages is called with a new page set.
        pBvStudyBanner.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visibleRefresh(String action) {
        // Any other string is ignored; the matching action reruns the startup sequence, including
        // initListener, because the new adapters have no listeners yet.
        if (StringUtils2.isEqual(action, RefreshActions.studyRefreshAction)) {
            initData();
            initAdapters();
            initListener();

            presenter.getBanners();
            presenter.getCourseClassify();
            presenter.getSearchHint();

            presenter.getRecommendCourses(1);
            presenter.getCourseList(2);
        }
    }

    public class BannerViewHolder implements MZViewHolder<BannerDTO> {
        @BindView(R.id.iv_study_banner_img)
        public ImageView pIvStudyBannerImg;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = View.inflate(context, R.layout.banner_study, null);
            // Binds pIvStudyBannerImg to the inflated page before onBind loads an image into it.
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onBind(Context context, int i, BannerDTO homeBeen) {
            // 数据绑定
            ImageLoader4.getInstance().loadImage(homeBeen.getImg(), pIvStudyBannerImg);
        }
    }

}
