/*
 * Shows a course's HTML introduction in a WebView. initData3 configures the WebView and asks the
 * presenter for course detail with the id and the value 4. showCourseInfo passes the introduction
 * through processIntroHtml, which styles every img tag to fit the width, and loads the result as
 * HTML text.
 */
package com.ai.ppye.ui.study.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.presenter.CoursePricePresenter;
import com.ai.ppye.view.CourseFragmentView;
import com.norsarix.library.activity.MBaseFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CoursePriceFragment extends MBaseFragment<CoursePricePresenter> implements CourseFragmentView {

  @BindView(R.id.web_view)
  WebView mWebView;


  public static CoursePriceFragment newInstance(Long courseId) {
    CoursePriceFragment listFragment = new CoursePriceFragment();
    Bundle bundle = new Bundle();
    bundle.putLong("id", courseId);
    listFragment.setArguments(bundle);
    return listFragment;
  }

  @Override
  public void initData3(Bundle savedInstanceState) {
    mWebView.getSettings().setJavaScriptEnabled(true);// 设置支持js
    mWebView.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置出现页面无缓存
    mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

    long courseId = getArguments().getLong("id");
    presenter.loadCoursePrice(courseId,4);

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_courseprice;
  }

  @Override
  public void showCourseInfo(CourseDetailDTO courseDetailDTO) {
    String introduction = courseDetailDTO.getIntroduction();
    // A null or empty introduction leaves the WebView as it is.
    if(TextUtils.isEmpty(introduction)){
      return;
    }
    //替换图片
    String s = processIntroHtml(introduction);
    // With a null base URL, relative paths in the introduction have no page address to resolve
    // against.
    mWebView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
  }

  public String processIntroHtml(String introHtml) {
    // 这个方法主要用来给图片添加样式，方便调整尺寸。
    Element document = Jsoup.parse(introHtml);
    Elements elements = document.getElementsByTag("img");
    if (elements.size() != 0) {
      // The style attribute is replaced, not merged, so an image with style="border:1px" ends up
      // with only the max-width rule.
      for (Element element : elements) {
        // 图片自适应屏幕的每行全部显示
        element.attr("style", "max-width:100%;height:auto;");
      }
    }

    // Jsoup.parse builds a full document, so a bare fragment comes back wrapped in html, head and
    // body elements.
    return document.toString();
  }
  @Override
  public void initListener() {

  }

  @Override
  public void handleExtras(Bundle extras) {

  }
}
