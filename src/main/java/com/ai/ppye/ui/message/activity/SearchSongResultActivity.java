/*
 * Shows song search results for a keyword passed in through start, and runs the first search as
 * soon as the screen is built. The user can edit the keyword and search again from the keyboard
 * action or the right-hand button. That button's label switches between cancel and search as the
 * field becomes empty or not. Each repeat search records the word in search history, hides the
 * keyboard and asks the presenter, whose results replace the list; tapping a row opens the song
 * player for that item.
 */
package com.ai.ppye.ui.message.activity;

import android.os.Bundle;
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
import com.ai.ppye.adapter.GrindingEarsSongListContentAdapter;
import com.ai.ppye.dto.SearchWord;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.presenter.SearchSongPresenter;
import com.ai.ppye.ui.test.SongPlayActivity;
import com.ai.ppye.view.SearchSongView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.KeyboardHelper;
import unnamed.SearchWordManager;

public class SearchSongResultActivity extends MBaseActivity<SearchSongPresenter> implements SearchSongView,
        TextView.OnEditorActionListener {

    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rv_song)
    public RecyclerView rvSong;
    public GrindingEarsSongListContentAdapter adapter;
    public String keyWord;

    public static void start(String keyWord) {
        Bundle bundle = new Bundle();
        // The key must match the one handleExtras reads.
        bundle.putString("keyWord", keyWord);
        ActivityNavigator.open(bundle, SearchSongResultActivity.class);
    }


    @Override
    public void initData2(Bundle bundle) {
        setTitleText2("搜索");
        // The text watcher is attached after this setText, so prefilling the keyword does not
        // relabel the button.
        etContent.setText(keyWord);
        adapter = new GrindingEarsSongListContentAdapter();
        View emptyView = View.inflate(activity, R.layout.empty_search_result, null);
        adapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvSong.setLayoutManager(linearLayoutManager);
        rvSong.setAdapter(adapter);
        // This first search uses the passed keyword without saving it to history; only search()
        // saves.
        presenter.searchSongs(keyWord);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the cancel label and any text shows the search label.
                // onViewClicked branches on these exact strings, so the two must be kept
                // identical.
                if (TextUtils.isEmpty(s.toString())) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, hence this.adapter. Each row
            // passes its getClassb and getClassName values to SongPlayActivity.start.
            SongPlayActivity.start(this.adapter.getData().get(position).getClassb(), this.adapter.getData().get(position).getClassName());
        });
    }

    @Override
    public void handleExtras(Bundle extras) {
        keyWord = extras.getString("keyWord");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_song_result;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    public final void saveSearchWord(String keyWord) {
        SearchWord searchWord = new SearchWord();
        searchWord.setType(3);
        searchWord.setHotWord(keyWord);
        SearchWordManager.getInstance().saveWord(searchWord);
    }

    @Override
    public void initListener() {
        etContent.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        // A hardware Enter reports IME_NULL for both key down and key up; only key down searches.
        if (i == EditorInfo.IME_NULL && keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        // IME_NULL covers a hardware Enter key. A blank field returns false so the editor handles
        // the action itself; a non-empty one runs a search and consumes the action.
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
            keyWord = etContent.getText().toString();
            if (!TextUtils.isEmpty(keyWord)) {
                search();
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        // The search branch needs no empty check, because the watcher shows this label only when
        // the field has text.
        if (tvCancel.getText().toString().equals("取消")) {
            ActivityStack.getInstance().finishAll();
        } else if (tvCancel.getText().toString().equals("搜索")) {
            keyWord = etContent.getText().toString();
            search();
        }
    }

    public final void search() {
        saveSearchWord(keyWord);
        KeyboardHelper.hideKeyboard(etContent);
        presenter.searchSongs(keyWord);
    }


    @Override
    public void showSongResults(List<SongDetailsDTO.SongDetailsBean> songDetailsBeanList) {
        // Clears before adding, so each search shows only its own results instead of appending to
        // the previous ones.
        adapter.getData().clear();
        adapter.addData(songDetailsBeanList);
        adapter.notifyDataSetChanged();
    }
}
