/*
 * Holds one popup's settings and runtime state: dismiss, drag, shadow and focus options, anchor
 * view or touch point, offsets, size limits, animation, listener, decor view, and the isDismissing
 * and isVisible flags. All fields are public and mutable. Most options use boxed Boolean and can
 * therefore hold null, unlike the primitive isDismissing and isVisible.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
  //---------------------------------------Popup的一些配置在此获取--------------------------------
  public Boolean isDismissOnBackPressed = true; //是否按返回键消失
  public Boolean isDismissOnTouchOutside = true; //是否当点击外部的时候消失
  public Boolean enableDrag = true; //是否启用拖拽
  public Boolean hasShadowBg = true; //是否具有阴影效果
  public View atView = null; //依附于的View
  public PopupPosition popupPosition; //弹窗位置
  /**
   * offsetX, offsetY, maxWidth and maxHeight have no initializer, so they start at 0.
   */
  public int offsetX; //x方向的偏移
  public int offsetY; //y方向的偏移
  public PopupAnimation popupAnimation = null; //打开和关闭的动画样式
  public PopupAnimator customAnimator = null; //自定义动画执行器
  public PointF touchPoint = null; //手指的触点
  public Boolean isDestroyOnDismiss = false; //dismiss的时候是否销毁对话框
  public int maxWidth; //内容的最大宽度
  public int maxHeight; //内容的最大高度
  public Boolean isFocusable = true; //是否可获取焦点
  public PopupPlacement popupType = null; //类型
  public XPopupCallback popupListener = null; //窗口事件监听
  public Boolean isKeepAlive = false; //是否保活
  public Boolean isAutoFocus = true; //是否自动获取输入焦点
  /**
   * Starts null and is left out of toString.
   */
  public ViewGroup decorView;
  public boolean isDismissing = false; //弹窗是否正在被Dismiss
  public boolean isVisible = true;  //是否可见

  public View getAtView() {
    return atView;
  }

  /**
   * Prints only part of the state: position, offsets, drag, focus, keep-alive, destroy and
   * auto-focus options, the listener, decorView and both state flags are omitted.
   */
  @Override public String toString() {
    return "PopupInfo{" +
        "popupType=" + popupType +
        ", isDismissOnBackPressed=" + isDismissOnBackPressed +
        ", isDismissOnTouchOutside=" + isDismissOnTouchOutside +
        ", hasShadowBg=" + hasShadowBg +
        ", atView=" + atView +
        ", popupAnimation=" + popupAnimation +
        ", customAnimator=" + customAnimator +
        ", touchPoint=" + touchPoint +
        ", maxWidth=" + maxWidth +
        ", maxHeight=" + maxHeight +
        '}';
  }
}
