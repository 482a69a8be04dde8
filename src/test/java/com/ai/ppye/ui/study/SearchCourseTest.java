/*
 * Searches courses starting from the school screen. A keyword sent from the search box opens the
 * result screen, whose own box is then used for new searches. The test checks paging, the refusal
 * of an empty keyword, and the text shown when nothing matches.
 */
package com.ai.ppye.ui.study;

import static com.ai.ppye.hujz.ui.school.SchoolTest.openSchool;
import static com.ai.ppye.hujz.ui.school.SchoolTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.school.SchoolFragment;
import com.ai.ppye.presenter.SearchCourseResultPresenter;
import com.ai.ppye.ui.home.SearchActivity;

import org.junit.Test;

public class SearchCourseTest extends AppTestBase {

    @Test
    public void searchByKeyword() throws Exception {
        login("13900000162");
        SchoolFragment school = openSchool();
        click(school.searchView);
        SearchActivity search = next(school.getActivity(), SearchActivity.class);
        EditText box = search.findViewById(R.id.edt_search);
        type(box, "宝宝");
        // The IME search action is sent to the box as if the keyboard's search key had been
        // pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchCourseResultActivity result = next(search, SearchCourseResultActivity.class);
        waitFor(() -> result.rvCourse.getAdapter().getItemCount() == 2);
        String rows = texts(row(result.rvCourse, 0)) + texts(row(result.rvCourse, 1));
        assertTrue(rows, rows.contains("0-3岁大脑发育指南") && rows.contains("宝宝感统训练"));

        // load more asks for the next page; nothing more to add
        SearchCourseResultPresenter presenter = (SearchCourseResultPresenter) result.presenter;
        result.smartrefreshLayout.autoLoadMore();
        // The wait uses the presenter's page counter, because the list size does not change when a
        // page brings nothing new.
        waitFor(() -> presenter.pageIndex == 3);
        assertEquals(2, result.rvCourse.getAdapter().getItemCount());

        // an empty keyword is refused
        type(result.etContent, "");
        // With the box empty, the right-hand button reads 取消.
        assertEquals("取消", result.tvCancel.getText().toString());
        // onEditorAction returns false for the empty keyword, so the action is not consumed and
        // the two results stay.
        assertFalse(result.onEditorAction(result.etContent, EditorInfo.IME_ACTION_SEARCH, null));
        assertEquals(2, result.rvCourse.getAdapter().getItemCount());

        type(result.etContent, "绘本");
        // With text in the box, the same button starts the search, which finds the one 绘本 course.
        click(result.tvCancel);
        waitFor(() -> result.rvCourse.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(result.rvCourse, 0)).contains("绘本共读21天"));
        assertFalse(texts(result.getWindow().getDecorView()).contains("没有找到相关结果"));

        // a word no course has: the page says so
        type(result.etContent, "钢琴");
        click(result.tvCancel);
        // A keyword no course has leaves the list empty, and the page shows the no-result text.
        waitFor(() -> shown(result.getWindow().getDecorView()).contains("没有找到相关结果"));
    }
}
