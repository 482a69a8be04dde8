/*
 * Action strings built by appending a suffix directly, with no separator, to a target class's
 * fully qualified name, such as MainActivity's name followed by toHomePage. Uniqueness rests on
 * that class-plus-suffix pair, and renaming or moving a class changes its strings.
 */
package unnamed;

import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.familybaby.FamilyBabyFragment;
import com.ai.ppye.ui.home.fragment.DynamicNewsFragment;
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.ai.ppye.ui.message.activity.ChildCareAssistantActivity;
import com.ai.ppye.ui.message.activity.ConcernedIssueActivity;
import com.ai.ppye.ui.mine.activity.RearingRecordActivity;
import com.ai.ppye.ui.study.AlbumSettingActivity;
import com.ai.ppye.ui.study.StudyFragment;

public interface RefreshActions {
    /**
     * Interface fields are implicitly public static final, but because getName() is a call these
     * are not compile-time constants: they cannot serve as switch case labels and are computed
     * when the interface initializes.
     */
    String homePageAction = MainActivity.class.getName() + "toHomePage";
    String studyFragmentAction= MainActivity.class.getName()+ "toStudyFragment";
    String familyBabyRefreshAction = FamilyBabyFragment.class.getName() + "refreshfamilyBaby";
    String timeLineRefreshAction = FamilyBabyFragment.class.getName() + "refreshtimeLine";
    String timeLineItemDeleteAction = FamilyBabyFragment.class.getName() + "deletetimeLineItem";
    String timeLineItemLikeAction = FamilyBabyFragment.class.getName() + "liketimeLineItem";
    String commentDeleteAction= FamilyBabyFragment.class.getName()+ "deletecomment";
    String commentAddAction= FamilyBabyFragment.class.getName()+ "addcomment";
    String rearingRecordRefreshAction= RearingRecordActivity.class.getName()+ "refresh";
    String dynamicNewsRefreshAction= DynamicNewsFragment.class.getName()+ "refresh";
    String studyRefreshAction= StudyFragment.class.getName()+ "refresh";
    String  cityPickerAction= HomeFragment.class.getName()+ "showcityPicker";
    String  albumSettingRefreshAction= AlbumSettingActivity.class.getName()+ "refresh";
    String  childCareRefreshAction= ChildCareAssistantActivity.class.getName()+ "refresh";
    String  concernedIssueRefreshAction= ConcernedIssueActivity.class.getName()+ "refresh";
}
