/*
 * Edits the profile field by field from my home page: nickname, signature, sex, birth date,
 * hobbies and avatar. The empty nickname and the missing hobby choice must be refused. At the end,
 * every change must show on the mine tab or on the server. Each edit screen closes itself on
 * success, so the test waits for it to finish before opening the next field.
 */
package com.ai.ppye.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.dto.PersonalDataDTO;
import com.ai.ppye.hujz.ui.mine.MineFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiRequests;

public class PersonInfoTest extends AppTestBase {

    @Test
    public void editTheProfileAndSeeItOnTheMineTab() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800000101");
        click(mine.nextArrow);
        UserHomePageActivity home = next(mine.getActivity(), UserHomePageActivity.class);
        click(home.findViewById(R.id.iv_user_home_page_edit));
        PersonInfoActivity info = next(home, PersonInfoActivity.class);
        // The screen is ready once the mobile number shows the logged-in phone.
        waitFor(() -> "13800000101".equals(info.pPersonInfoModifyMobileNumberTv.getText().toString()));

        // nickname: an empty one is refused
        click(info.findViewById(R.id.rl_person_info_nick_name));
        ModifyNickNameActivity nick = next(info, ModifyNickNameActivity.class);
        click(nick.findViewById(R.id.tv_right));
        assertEquals("2-10个字符，支持中英文、符号", toast());
        type(nick.pModifyNickNameInputEt, "小明妈妈");
        click(nick.findViewById(R.id.tv_right));
        waitFor(nick::isFinishing);

        click(info.findViewById(R.id.rl_person_info_signature));
        ModifySignatureActivity sign = next(info, ModifySignatureActivity.class);
        // a signature is held to its first 60 characters
        String seventy = new String(new char[7]).replace("\0", "0123456789");
        type(sign.pModifySignatureInputEt, seventy);
        // Typing 70 characters leaves only the first 60.
        assertEquals(seventy.substring(0, 60), sign.pModifySignatureInputEt.getText().toString());
        type(sign.pModifySignatureInputEt, "每天进步一点点");
        click(sign.findViewById(R.id.tv_right));
        waitFor(sign::isFinishing);

        click(info.findViewById(R.id.rl_person_info_sex));
        // The sex dialog's btn_sex_select_ms button sets 女, which the server stores as 2.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sex_select_ms));
        waitFor(() -> "女".equals(info.pPersonInfoSexTv.getText().toString()));

        click(info.findViewById(R.id.rl_person_info_date_of_birth));
        Dialog picker = ShadowDialog.getLatestDialog();
        // In the date dialog, root child 1 holds the year picker first and root child 0 holds the
        // confirm button at index 2.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        int old = year.getValue();
        year.setValue(1990);
        // setValue does not notify the change listener, so the listener is called by hand with the
        // old and new year.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, 1990);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        waitFor(() -> info.pPersonInfoDateOfBirthTv.getText().toString().startsWith("1990-"));

        // hobbies: none chosen is refused, then two
        click(info.findViewById(R.id.rl_person_info_hobby));
        HobbyActivity hobby = next(info, HobbyActivity.class);
        waitFor(() -> hobby.labels.size() > 2);
        click(hobby.findViewById(R.id.tv_right));
        assertEquals("请选择兴趣爱好", toast());
        shown(hobby.pHobbyListRv);
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = hobby.pHobbyListRv.findViewHolderForAdapterPosition(i);
            click(holder.itemView.findViewById(R.id.cb_hobby_label));
        }
        click(hobby.findViewById(R.id.tv_right));
        waitFor(hobby::isFinishing);
        // The expected text is the first two label names joined by a comma, the two boxes ticked
        // above.
        String hobbies = hobby.labels.get(0).getLabelName() + "," + hobby.labels.get(1).getLabelName();
        assertEquals(hobbies, info.pPersonInfoHobbyTv.getText().toString());

        // avatar: picked from the album, uploaded through Qiniu to the server
        grantCameraAndStorage();
        click(info.findViewById(R.id.rl_person_info_avatar));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        // The album button starts a GET_CONTENT intent, and the result is returned for that same
        // intent.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("avatar", ".png");
        // A few bytes written to a temp .png file stand as the chosen picture.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait ends only when the screen's avatar URL equals the one the server returns.
        waitFor(() -> info.avatarUrl != null
                && info.avatarUrl.equals(ApiRequests.userApi.getPersonalData().blockingFirst().data.getAvatar()));

        // The mine tab shows the new nickname and signature without being reopened.
        assertEquals("小明妈妈", mine.nameText.getText().toString());
        assertEquals("每天进步一点点", mine.signatureText.getText().toString());
        PersonalDataDTO saved = ApiRequests.userApi.getPersonalData().blockingFirst().data;
        assertEquals("小明妈妈", saved.getNickname());
        assertEquals("每天进步一点点", saved.getSignature());
        assertEquals(2, saved.getSex());
        assertEquals(2, saved.getLabel().size());
        // The saved avatar is a path under /files/.
        assertTrue(saved.getAvatar(), saved.getAvatar().contains("/files/"));
    }
}
