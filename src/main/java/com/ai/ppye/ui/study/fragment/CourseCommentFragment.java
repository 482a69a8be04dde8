/*
 * Shows a course's comments in a vertical list. newInstance stores the course id in the arguments.
 * handleExtras builds the list, adapter and layout manager, then asks the presenter for course
 * detail with that id and the value 3. The answer arrives in showCourseInfo, which appends the
 * comments to commentList and refreshes the adapter.
 */
package com.ai.ppye.ui.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CourseCommentAdapter;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.presenter.CoursePricePresenter;
import com.ai.ppye.view.CourseFragmentView;
import com.norsarix.library.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends MBaseFragment<CoursePricePresenter> implements CourseFragmentView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  List<CourseDetailDTO.CourseCommentDtoListBean> commentList;
  CourseCommentAdapter commentAdapter;

  /**
   * The id is read back in handleExtras under the same "id" key; a null courseId fails when it is
   * unboxed for putLong.
   */
  public static CourseCommentFragment newInstance(Long courseId) {
    CourseCommentFragment listFragment = new CourseCommentFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("id", courseId);
    listFragment.setArguments(bundle);
    return listFragment;
  }

  @Override
  public void initData3(Bundle savedInstanceState) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_coursecomment;
  }

  @Override
  public void showCourseInfo(CourseDetailDTO courseDetailDTO) {
    List<CourseDetailDTO.CourseCommentDtoListBean> courseCommentDtoList = courseDetailDTO.getCourseCommentDtoList();
    // A null or empty comment list leaves the rows unchanged; each non-empty call appends, so a
    // second delivery adds the same comments again.
    if (courseCommentDtoList!=null&&courseCommentDtoList.size()>0){
      commentList.addAll(courseCommentDtoList);
      commentAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void initListener() {

  }

  @Override
  public void handleExtras(Bundle extras) {
    // showCourseInfo appends to this list and then notifies the adapter, so the list must exist
    // before the presenter answers.
    commentList=new ArrayList<>();
    commentAdapter=new CourseCommentAdapter(activity, commentList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(commentAdapter);

    long courseId = getArguments().getLong("id");
    presenter.loadCoursePrice(courseId,3);

  }
}
