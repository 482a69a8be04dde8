/*
 * Holds the broadcast action names that senders and receivers share. Each name is a class's fully
 * qualified name with a suffix appended directly, with no separator, so names built from different
 * classes cannot collide. For example, the SchoolFragment action becomes
 * "com.ai.ppye.hujz.ui.school.SchoolFragmentmodifyShoppingCartQuantity". Moving or renaming one of
 * these classes changes the string, so both sides must read these constants and never copy the
 * literal text.
 */
package unnamed;

import com.ai.ppye.app.AppApplication;
import com.ai.ppye.hujz.common.UserListFragment;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.message.MessageFragment;
import com.ai.ppye.hujz.ui.mine.MineFragment;
import com.ai.ppye.hujz.ui.school.CourseFragment;
import com.ai.ppye.hujz.ui.school.SchoolFragment;
import com.ai.ppye.jgpush.JPushReceiver;
import com.ai.ppye.ui.home.fragment.HomeFragment;

public interface BroadcastActions {
    String modifyShoppingCartQuantityAction    = SchoolFragment.class.getName() + "modifyShoppingCartQuantity";           //修改购物车数量
    String userListSearchAction                = UserListFragment.class.getName() + "userListFragmentSearch";            //用户列表搜索
    String messagePushAction           = JPushReceiver.class.getName() + "messagePush";        //消息推送
    /**
     * This name and the course refresh name share the suffix "refresh". They stay distinct only
     * because their class-name prefixes differ.
     */
    String messageRefreshAction        = MessageFragment.class.getName() + "refresh";        //刷新消息列表
    String courseRefreshAction         = CourseFragment.class.getName() + "refresh";           //刷新课程
    String homeTabRefreshAction        = HomeFragment.class.getName() + "tabRefresh";         //刷新首页标签
    String appUpdateMessageAction      = AppApplication.class.getName() + "updateMessage";

    // 控制角标显示
    String myNoticeBadgeVisibilityAction = "control" + MineFragment.class.getName() + "MyNoticeBadgeVisibility";                   // 控制我的界面我的通知下的角标
    /**
     * The three badge names also carry a leading "control", which keeps them apart from any name
     * that starts directly with the same class name.
     */
    String mineBadgeVisibilityAction         = "control" + MainActivity.class.getName() + "MineBadgeVisibility";                           // 控制主界面我的标签上的角标
    String attentionBadgeVisibilityAction    = "control" + HomeFragment.class.getName() + "AttentionBadgeVisibility";                      // 控制首页关注下的角标
}
