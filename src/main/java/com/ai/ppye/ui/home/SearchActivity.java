/*
 * Search entry screen shared by three modes chosen by openType: 1, 2, or any other value. The mode
 * sets the title, which saved history is shown and which result screen opens. Hot words arrive
 * from the presenter through showSearchWords, the hint through showMessage, and history from
 * SearchWordManager through reloadHistory. A typed, keyboard-submitted or hot-word search saves
 * the word under openType, hides the keyboard, refreshes history and opens the result screen.
 * Tapping a history word only fills the box, hides the keyboard and opens the result screen.
 */
package com.ai.ppye.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.SearchWord;
import com.ai.ppye.presenter.SearchPresenter;
import com.ai.ppye.ui.message.activity.SearchSongResultActivity;
import com.ai.ppye.ui.study.SearchCourseResultActivity;
import com.ai.ppye.view.SearchView;
import com.norsarix.library.activity.MBaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.KeyboardHelper;
import unnamed.SearchWordManager;

/**
 * 搜索页面；
 */

public class SearchActivity extends MBaseActivity<SearchPresenter> implements SearchView, TextView.OnEditorActionListener {
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.fl_hot_word)
    public TagFlowLayout pFlHotWord;
    @BindView(R.id.fl_search_history)
    public TagFlowLayout pFlSearchHistory;
    @BindView(R.id.edt_search)
    public EditText pEdtSearch;
    public TagAdapter hotWordAdapter;
    /**
     * Both tag adapters are built over these list instances, so the lists are changed in place and
     * then redrawn with notifyDataChanged.
     */
    public List<SearchWord> hotWords = new ArrayList<>();
    public TagAdapter historyAdapter;
    public List<SearchWord> historyWords = new ArrayList<>();
    /**
     * Read once from the extras; it is also the type under which history words are saved and read
     * back.
     */
    public int openType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {
        openType = extras.getInt("openType");
    }

    @Override
    public void showMessage(String hintStr) {
        // The hint doubles as a default query: onEditorAction searches for it when the box is
        // empty.
        pEdtSearch.setHint(hintStr);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        if (openType == 1) {
            setTitleText2("搜索");
        } else if (openType == 2) {
            setTitleText2("课程搜索");
        } else {
            setTitleText2("磨耳朵搜索");
        }
        hotWordAdapter = new TagAdapter(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tag,
                        parent, false);
                textView.setText(hotWords.get(position).getHotWord());
                return textView;
            }
        };
        historyAdapter = new TagAdapter(historyWords) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tag,
                        parent, false);
                textView.setText(historyWords.get(position).getHotWord());
                return textView;
            }
        };
        pFlHotWord.setAdapter(hotWordAdapter);
        pFlHotWord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same steps as search(), except that the keyboard is hidden through the tapped
                // tag view.
                pEdtSearch.setText(hotWords.get(position).getHotWord());
                saveSearchWord(hotWords.get(position).getHotWord());
                //进行搜索；
                KeyboardHelper.hideSoftInput(view);
                reloadHistory();
                openResult(hotWords.get(position).getHotWord());
                return false;
            }
        });
        pFlSearchHistory.setAdapter(historyAdapter);
        pFlSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //进行搜索；
                pEdtSearch.setText(historyWords.get(position).getHotWord());
                // History taps do not save the word again, so the history list stays as it was.
                KeyboardHelper.hideSoftInput(view);
                openResult(historyWords.get(position).getHotWord());
                return false;
            }
        });
        // The presenter's replies arrive later through the view callbacks, while reloadHistory
        // reads local history right away.
        presenter.loadSuggestions(openType);
        presenter.loadHotWords(openType);
        reloadHistory();

        pEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label doubles as state: onViewClicked compares it with these exact strings,
                // so both places must change together.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvCancel.setText("取消");
                } else {
                    mTvCancel.setText("搜索");
                }
            }
        });
        KeyboardHelper.showSoftInput(pEdtSearch);
    }

    @Override
    public void initListener() {
        pEdtSearch.setOnEditorActionListener(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消搜索；
                // With an empty box the label closes the screen. Otherwise it searches the raw
                // text, without the hint fallback that the keyboard action uses.
                if (mTvCancel.getText().toString().equals("取消")) {
                    ActivityStack.getInstance().finishCurrentActivity();
                } else if (mTvCancel.getText().toString().equals("搜索")) {
                    search(pEdtSearch.getText().toString());
                }
                break;
            case R.id.tv_clear://清除历史记录；
                // Clearing is followed by reloadHistory so the history tags match what is stored.
                SearchWordManager.getInstance().clearWords();
                reloadHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSearchWords(List<SearchWord> searchWords) {
        Log.e("size", hotWords.size() + "");
        // Appends without clearing first, so each reply adds to the hot words already shown.
        hotWords.addAll(searchWords);
        hotWordAdapter.notifyDataChanged();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter reports IME_NULL for both key down and key up; only key down searches.
        if (actionId == EditorInfo.IME_NULL && event != null
                && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_NULL) {
            // Empty input falls back to the hint set by showMessage. If both are empty, false is
            // returned and the editor handles the action itself.
            String inputStrStr = pEdtSearch.getText().toString();
            if (TextUtils.isEmpty(inputStrStr)) {
                inputStrStr = pEdtSearch.getHint().toString();
            }
            if (!TextUtils.isEmpty(inputStrStr)) {
                search(inputStrStr);
                return true;
            }
        }
        return false;
    }

    /**
     * 启动这个 Activity；
     *
     * @param openType 模块；
     *                 1：搜索；
     *                 2：课程搜索；
     *                 其他：磨耳朵搜索；
     */
    public static void launch(int openType) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        ActivityNavigator.startActivity(bundle, SearchActivity.class);
    }

    /**
     * 进行搜索；
     */
    public final void search(String inputStr) {
        //进行搜索；
        saveSearchWord(inputStr);
        // The word is saved before reloadHistory, so it already appears in the refreshed history
        // list.
        KeyboardHelper.hideSoftInput(pEdtSearch);
        reloadHistory();
        openResult(inputStr);
    }

    public final void openResult(String inputStrStr) {
        // Mode 1 passes the query under the searchContent key directly; the other modes use their
        // result screens' own launchers.
        if (openType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("searchContent", inputStrStr);
            ActivityNavigator.startActivity(bundle, SearchResultActivity.class);
        } else if (openType == 2) {
            SearchCourseResultActivity.launch(inputStrStr);
        } else {
            SearchSongResultActivity.start(inputStrStr);
        }
    }

    /**
     * 保存搜索的内容；
     */
    public final void saveSearchWord(String inputStr) {
        SearchWord searchWord = new SearchWord();
        // Tagged with openType, so getWordsByType in reloadHistory returns only the words saved in
        // this mode.
        searchWord.setType(openType);
        searchWord.setHotWord(inputStr);
        SearchWordManager.getInstance().saveWord(searchWord);
    }

    /**
     * 重新加载历史记录；
     */
    public final void reloadHistory() {
        //从本地读取，读取完成刷新数据；
        historyWords.clear();
        // Clears and refills the same list the history adapter holds, then redraws it.
        historyWords.addAll(SearchWordManager.getInstance().getWordsByType(openType));
        historyAdapter.notifyDataChanged();
    }
}
