/*
 * Shows a course's catalog as a vertical list and opens a player screen when an entry is tapped.
 * initData3 registers with the default EventBus, builds the list and adapter, and asks the
 * presenter for course detail with the id and the value 2. showCourseInfo stamps every entry with
 * the course's buy flag, stores the price, appends the entries and builds a MusicService intent
 * with every entry's url. The tap listener from initListener opens CourseVideoActivity when
 * courseType is 2 and CourseDisplayActivity otherwise, and onDestroyView undoes the bus
 * registration.
 */
package com.ai.ppye.ui.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CourseMuluAdapter;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.presenter.CoursePricePresenter;
import com.ai.ppye.ui.study.CourseVideoActivity;
import com.ai.ppye.ui.test.CourseDisplayActivity;
import com.ai.ppye.ui.test.MusicService;
import com.ai.ppye.view.CourseFragmentView;
import com.norsarix.library.activity.MBaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ObjectUtils;

public class CourseMuluFragment extends MBaseFragment<CoursePricePresenter> implements CourseFragmentView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  List<CourseDetailDTO.CourseCatalogListBean> courseCatalogList;
  CourseMuluAdapter courseMuluAdapter;

  long courseId;
  /**
   * isBuy and courseType come from the arguments in initData3, and the tap listener reads both.
   */
  int isBuy;
  int courseType;
  /**
   * Set only in showCourseInfo, so it stays null until a non-empty catalog arrives.
   */
  private Intent playIntent;
  /**
   * Starts at zero, so until showCourseInfo stores a price the tap listener treats the course as
   * free.
   */
  private BigDecimal price = new BigDecimal("0");

  /**
   * courseType and isBuy are stored beside the id under their own keys and read back in initData3.
   */
  public static CourseMuluFragment newInstance(Long courseId,int courseType,int isBuy) {
    CourseMuluFragment listFragment = new CourseMuluFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("id", courseId);
    bundle.putInt("courseType", courseType);
    bundle.putInt("isBuy", isBuy);
    listFragment.setArguments(bundle);
    return listFragment;
  }

  @Override
  public void initData3(Bundle savedInstanceState) {
    EventBus.getDefault().register(CourseMuluFragment.this);
    courseCatalogList=new ArrayList<>();
    courseMuluAdapter=new CourseMuluAdapter(activity, courseCatalogList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(courseMuluAdapter);

    courseId = getArguments().getLong("id");
    presenter.loadCoursePrice(courseId,2);
    isBuy = getArguments().getInt("isBuy");
    courseType = getArguments().getInt("courseType");


  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_coursemulu;
  }

  @Override
  public void showCourseInfo(CourseDetailDTO courseDetailDTO) {
    // This local shadows the field of the same name; this.courseCatalogList below is the list the
    // adapter shows.
    List<CourseDetailDTO.CourseCatalogListBean> courseCatalogList = courseDetailDTO.getCourseCatalogList();
    if (courseCatalogList!=null&&courseCatalogList.size()>0){
      // This buy flag comes from the course object, not from the arguments, and is copied onto
      // every entry before the entries reach the adapter.
      int isBuy = courseDetailDTO.getCourse().getIsBuy();
      price = ObjectUtils.getOrDefault(courseDetailDTO.getCourse().getPrice(),new BigDecimal("0"));
      for(int i=0;i<courseCatalogList.size();i++){
        courseCatalogList.get(i).setIsbuy(isBuy);
      }
      this.courseCatalogList.addAll(courseCatalogList);
      courseMuluAdapter.notifyDataSetChanged();
      //音乐播放：
      ArrayList<String> urlList = new ArrayList<>();
      // The url list keeps catalog order, so position 0 below refers to the first entry.
      for(int i=0;i<courseCatalogList.size();i++){
        urlList.add(courseCatalogList.get(i).getUrl());
      }
      playIntent = new Intent(activity,MusicService.class);
      playIntent.putStringArrayListExtra("list", urlList);
      playIntent.putExtra("position",0);
    }
  }

  @Override
  public void initListener() {
    // Both branches compute isPlay the same way, true when isBuy is 2 or price is zero; for
    // example isBuy 1 with price 9.9 gives false, and isBuy 1 with price 0 gives true.
    courseMuluAdapter.setListener(position -> {
      if(courseType==2){
        boolean isPlay = false;
        if(isBuy == 2){
          isPlay = true;
        }
        // compareTo is used rather than equals, so a price of 0.00 still counts as zero even
        // though its scale differs.
        if(price.compareTo(new BigDecimal("0"))==0){
          isPlay = true;
        }
        CourseVideoActivity.start(courseId,isPlay);
      }else {
        boolean isPlay = false;
        if(isBuy == 2){
          isPlay = true;
        }
        if(price.compareTo(new BigDecimal("0"))==0){
          isPlay = true;
        }
        CourseDisplayActivity.launch(courseId,isPlay);
      }


    });
  }

  @Override
  public void handleExtras(Bundle extras) {

  }

  @Override
  public void onDestroyView() {
    // Pairs with the register call in initData3; the default bus keeps delivering to registered
    // subscribers until they unregister.
    EventBus.getDefault().unregister(CourseMuluFragment.this);
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * 接收消息
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshdata(String msg) {
    // Receives every String posted on the default bus, on the main thread as the annotation
    // requests.
    if (msg.equals("MediaPlayer_Ready")) {

    }else if (msg.equals("Refrsh_isReady")) {


    }
  }
}
