/*
 * Shows the course search results for a keyword and lets the user search again or open a course.
 * launch(keyWord) puts the keyword into the extras, and handleExtras reads it back. initData2 then
 * fills the edit box, sets up the adapter and asks the presenter for the first results. The
 * presenter answers through showCourseResults, which replaces the list, or showMoreCourseResults,
 * which appends. A search started from the keyboard or from the tv_cancel button goes through
 * doSearch: it records the word, hides the keyboard and calls presenter.searchCourses. The label
 * of tv_cancel also serves as state: "取消" closes the screen and "搜索" runs a search.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SearchCourseResultAdapter;
import com.ai.ppye.dto.SearchWord;
import com.ai.ppye.presenter.SearchCourseResultPresenter;
import com.ai.ppye.ui.test.CourseDisplayActivity;
import com.ai.ppye.view.SearchCourseResultView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.CourseItem;
import unnamed.KeyboardHelper;
import unnamed.ObjectUtils;
import unnamed.RefreshLayoutConfig;
import unnamed.PlaybackCallback;
import unnamed.ResultCallback2;
import unnamed.SearchWordManager;

public class SearchCourseResultActivity extends MBaseActivity<SearchCourseResultPresenter> implements SearchCourseResultView, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;
    /**
     * Current search term. It is overwritten from the edit box only when a search is triggered, so
     * the refresh callbacks keep using the last searched word even after the user edits the box.
     */
    private String keyWord;
    private SearchCourseResultAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_course_result;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {
        keyWord = extras.getString("keyWord");
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("搜索");
        etContent.setOnEditorActionListener(this);
        // The text is set before the TextWatcher is attached, so the initial keyword does not run
        // afterTextChanged. tvCancel keeps its layout label until the user edits.
        etContent.setText(keyWord);
        rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        rvCourse.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        adapter = new SearchCourseResultAdapter(R.layout.item_search_course_result);
        // The adapter shows this view whenever its data list is empty, for example after a search
        // with no matches.
        View emptyView = View.inflate(activity, R.layout.empty_search_result, null);
        adapter.setEmptyView(emptyView);
        rvCourse.setAdapter(adapter);

        presenter.loadMoreCourses(keyWord);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the label in step with the box: empty text means the button closes the
                // screen, and any text means it searches.
                if (TextUtils.isEmpty(s.toString())) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

    }

    @Override
    public void initListener() {
        // Both callbacks read keyWord when they fire, not when they are registered. The first
        // requests more courses and the second runs a fresh search.
        smartrefreshLayout.a(new PlaybackCallback() {
            @Override
            public void onEvent(@NonNull RefreshLayoutConfig pageState) {
                presenter.loadMoreCourses(keyWord);
            }
        });

        smartrefreshLayout.a(new ResultCallback2() {
            @Override
            public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
                presenter.searchCourses(keyWord);
            }
        });

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Static entry point; the key "keyWord" must match the one read in handleExtras.
     */
    public static void launch(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        ActivityNavigator.startWithExtras(bundle, SearchCourseResultActivity.class);
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // A hardware Enter reports IME_NULL for both key down and key up; only key down searches.
        if (actionId == EditorInfo.IME_NULL && keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // EditorInfo.IME_NULL and IME_ACTION_UNSPECIFIED are both 0, so a hardware Enter key-down
        // that passed the check above lands in the first case. Returning false for an empty box
        // leaves the action unconsumed; any other action id also returns false.
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
            case EditorInfo.IME_ACTION_SEARCH:
                keyWord = etContent.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    return false;
                } else {
                    doSearch();
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Uses the field adapter rather than the adapter1 parameter. Only the ll_listen child view
     * reacts. courseType 1 opens CourseDisplayActivity and any other type opens
     * CourseVideoActivity. The boolean is true when buyState is 2, otherwise only when the price
     * is zero. compareTo treats 0.00 and 0 as equal, which BigDecimal.equals would not.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_listen:
                int courseType = adapter.getItem(position).getCourseType();
                long courseId = adapter.getItem(position).getCourseId();
                int buyState = adapter.getItem(position).getBuyState();
                BigDecimal price = ObjectUtils.getOrDefault(adapter.getItem(position).getPrice(), new BigDecimal("0"));

                if (courseType == 1) {
                    if (buyState == 2) {
                        CourseDisplayActivity.launch(courseId, true);
                    } else {
                        CourseDisplayActivity.launch(courseId, price.compareTo(new BigDecimal("0")) == 0);
                    }
                } else {
                    if (buyState == 2) {
                        CourseVideoActivity.start(courseId, true);
                    } else {
                        CourseVideoActivity.start(courseId, price.compareTo(new BigDecimal("0")) == 0);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // A plain row tap opens the course details with the row's id, boxed to Long.
        CourseDetailsActivity.startCourseDetails(Long.valueOf(adapter.getItem(position).getCourseId()));
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        // These string comparisons must match the labels set in afterTextChanged exactly; any
        // other label does nothing. The search branch skips the empty check that onEditorAction
        // makes, and relies on the label reading "搜索" only while the box has text.
        if(tvCancel.getText().toString().equals("取消")) {
            ActivityStack.getInstance().finishCurrent();
        } else if(tvCancel.getText().toString().equals("搜索")){
            keyWord = etContent.getText().toString();
            doSearch();
        }

    }

    /**
     * Order matters: the word is saved before the request, and the keyboard is hidden so the
     * results are visible.
     */
    private void doSearch() {
        recordSearchWord(keyWord);
        KeyboardHelper.hide(etContent);
        presenter.searchCourses(keyWord);
    }

    /**
     * 记录搜索关键字
     */
    private void recordSearchWord(String word) {
        SearchWord searchWord = new SearchWord();
        searchWord.setType(2);
        searchWord.setHotWord(word);
        SearchWordManager.getInstance().saveWord(searchWord);
    }

    @Override
    public void showCourseResults(List<CourseItem> myHomeworkItems) {
        // The old rows are cleared and the adapter notified before adding, so a new search
        // replaces the list instead of appending to it.
        smartrefreshLayout.h(true);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.addData(myHomeworkItems);
    }

    @Override
    public void showMoreCourseResults(List<CourseItem> myHomeworkItems) {
        // size() is called unguarded, so the presenter must pass a non-null list. An empty page
        // takes the c() branch and adds no rows.
        if(myHomeworkItems.size() > 0) {
            smartrefreshLayout.g(true);
            adapter.addData(myHomeworkItems);
        } else {
            smartrefreshLayout.c();
        }
    }


}
