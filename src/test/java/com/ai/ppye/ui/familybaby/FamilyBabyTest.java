/*
 * Exercises the family-baby tab end to end under Robolectric: adding and editing a baby, showing
 * several babies with a timeline, and inviting a second account that binds with the invitation
 * code. The static helpers let each test log in, optionally create a baby through the app's API,
 * open the tab, and answer image pickers without a real gallery. Because the API calls use
 * blockingFirst, the server state is in place before MainActivity loads it, and the tests read
 * results only through the views and toasts the app shows.
 */
package com.ai.ppye.ui.familybaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.study.BabyInformationActivity;
import com.ai.ppye.ui.study.BindBabyActivity;
import com.ai.ppye.ui.study.FriendsFamilyActivity;
import com.ai.ppye.ui.study.InvitationCardActivity;
import com.ai.ppye.ui.home.HomeTest;
import com.ai.ppye.utils.QiniuUtils;
import io.reactivex.schedulers.Schedulers;
import com.umeng.socialize.UMShareAPI;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiRequests;
import unnamed.SpUtils;

public class FamilyBabyTest extends AppTestBase {

    /** Opens the family tab of MainActivity logged in; returns the main activity. */
    static MainActivity familyTab(String phone) throws Exception {
        return familyTab(phone, null);
    }

    /** The same, with a baby of that name added first (when given) through the app's API. */
    static MainActivity familyTab(String phone, String baby) throws Exception {
        return familyTab(phone, baby, false);
    }

    /** The same; with photo, the baby's avatar is a large photo uploaded as the add screen uploads it. */
    static MainActivity familyTab(String phone, String baby, boolean photo) throws Exception {
        grantCameraAndStorage(Manifest.permission.ACCESS_FINE_LOCATION);
        login(phone);
        SpUtils.put("sex", 1);
        if (baby != null) {
            // A one-element array lets the subscribe lambda store the upload key; with photo it
            // starts as null, so the wait below polls until the background upload hands back its
            // key.
            String[] avatar = {photo ? null : ""};
            if (photo) {
                // The 1000 by 1000 picture goes through QiniuUtils.put on the io scheduler, as the
                // add screen does, so the stored avatar is a real uploaded key rather than a local
                // path.
                QiniuUtils.put(HomeTest.picture("avatar.png", 1000, 1000).getPath(), 1, null, null)
                        .subscribeOn(Schedulers.io()).subscribe(key -> avatar[0] = key);
                waitFor(() -> avatar[0] != null);
            }
            // Blocking here means the baby exists before MainActivity opens and queries the family
            // tab.
            ApiRequests.babyApi.addBaby(avatar[0], 2, baby, "", "2020-01-01", "爸爸", baby + "的相册").blockingFirst();
        }
        MainActivity main = open(MainActivity.class, null);
        click(main.pRbMainFamilyBaby);
        return main;
    }

    /** Waits until Glide has put the loaded picture, not the placeholder, into the view. */
    static void waitForPicture(ImageView view) throws Exception {
        // Glide sets a fresh Drawable object, so the check compares constant states: drawables
        // inflated from the same resource share one, which tells the placeholder apart from the
        // loaded picture.
        android.graphics.drawable.Drawable.ConstantState placeholder = view.getContext().getDrawable(R.drawable.default_image).getConstantState();
        waitFor(() -> view.getDrawable() != null && view.getDrawable().getConstantState() != placeholder);
    }

    /** Picks a made-up image file as the result of the picker the activity started. */
    static void pick(Activity a, String name) throws Exception {
        // The file holds only text bytes, since the picker result carries just its Uri and the
        // activity is never shown real pixels.
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("image " + name).getBytes());
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        // If the activity asked for permissions before opening the picker, they are granted and
        // the callback is fed a zero-filled array, zero being PERMISSION_GRANTED, so the activity
        // goes on to start the picker.
        if (req != null) { // the user allows the asked permissions
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
            a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        }
        Intent started;
        // Other activities may have been started for a result first, so intents are skipped until
        // the GET_CONTENT one that the result must answer.
        do {
            started = shadowOf(a).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(started.getAction()));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void addBabyThenEditIt() throws Exception {
        // A fresh account with no baby, so the tab shows its empty layout with the add and bind
        // buttons.
        MainActivity main = familyTab("13900000001");
        View root = main.getWindow().getDecorView();
        View empty = root.findViewById(R.id.ll_family_baby_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        click(empty, "添加宝宝");
        BabyInformationActivity add = next(main, BabyInformationActivity.class);

        // Finishing before any name is typed must stop at validation with a toast, before anything
        // is uploaded.
        click(add.findViewById(R.id.bt_finish));
        assertEquals("请输入宝宝名字", toast());

        // Avatar and cover are picked separately, each through the album button of the dialog that
        // its own view opens.
        click(add.findViewById(R.id.ci_head));
        click(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_album));
        pick(add, "avatar.jpg");
        click(add.findViewById(R.id.iv_image));
        click(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_album));
        pick(add, "cover.jpg");
        type(add.findViewById(R.id.et_babyname), "小米");
        click(add.findViewById(R.id.iv_malebaby));
        click(add.findViewById(R.id.ll_choicetime));
        // The date dialog is confirmed with the date it opens on.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(add.findViewById(R.id.bt_finish));
        // The success toast is read only after the activity finishes, so the save call has already
        // returned.
        waitFor(() -> add.isFinishing());
        assertEquals("添加成功", toast());
        TextView name = root.findViewById(R.id.tv_family_baby_name);
        waitFor(() -> "小米".equals(name.getText().toString()));
        // with a baby the empty state's buttons are gone with it
        assertTrue(!root.findViewById(R.id.btn_family_baby_empty_add).isShown() && !root.findViewById(R.id.btn_family_baby_empty_bind).isShown());

        click(root, "编辑");
        BabyInformationActivity edit = next(main, BabyInformationActivity.class);
        EditText editName = edit.findViewById(R.id.et_babyname);
        // Waiting for the stored name shows the edit screen has loaded the baby before the new
        // name is typed over it.
        waitFor(() -> "小米".equals(editName.getText().toString()));
        type(editName, "小米粒");
        click(edit.findViewById(R.id.ci_head));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        pick(edit, "avatar2.jpg");
        click(edit.findViewById(R.id.bt_finish));
        waitFor(() -> edit.isFinishing());
        assertEquals("修改成功", toast());
        waitFor(() -> "小米粒".equals(name.getText().toString()));
    }

    @Test
    public void sixBabiesShowFiveAvatarsAndTheTimeline() throws Exception {
        login("13900000021");
        // Six babies are added, and only the first gets a timeline post, so the timeline text can
        // come only from that baby.
        for (String baby : new String[]{"一宝", "二宝", "三宝", "四宝", "五宝", "六宝"}) {
            ApiRequests.babyApi.addBaby("", 2, baby, "", "2020-01-01", "爸爸", baby + "的相册").blockingFirst();
            if (baby.equals("一宝")) {
                ApiRequests.babyApi.releaseBabyTime("一宝会走路了", null, null, null, null, null, 1).blockingFirst();
            }
        }
        MainActivity main = open(MainActivity.class, null);
        click(main.pRbMainFamilyBaby);
        View root = main.getWindow().getDecorView();
        waitFor(() -> shown(root).contains("一宝会走路了"));
        // With six babies the row of small avatars is full, so even the right_two slot is visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.civ_family_baby_avatar_right_two).getVisibility());
    }

    @Test
    public void invitationCardGivesTheCodeAnotherAccountBindsWithIt() throws Exception {
        MainActivity main = familyTab("13900000011", "豆豆");
        View root = main.getWindow().getDecorView();
        TextView name = root.findViewById(R.id.tv_family_baby_name);
        waitFor(() -> "豆豆".equals(name.getText().toString()));
        click(root, "亲友团");
        FriendsFamilyActivity friends = next(main, FriendsFamilyActivity.class);
        View page = friends.getWindow().getDecorView();
        waitFor(() -> find(page, "邀请亲友") != null);
        click(page, "邀请亲友");
        InvitationCardActivity card = next(friends, InvitationCardActivity.class);
        // The code arrives from the server asynchronously; six characters is taken as the sign it
        // has loaded.
        waitFor(() -> card.pTvInvitationCardCode.getText().length() == 6);
        String code = card.pTvInvitationCardCode.getText().toString();

        click(card.findViewById(R.id.ll_invitation_card_qr_code));
        ImageView qr = card.getWindow().getDecorView().findViewById(R.id.iv_qr_code);
        assertTrue(qr.getDrawable() != null);
        // The share is set to succeed, and the last recorded share is checked against the card's
        // own share URL.
        UMShareAPI.shareSucceeds = true;
        click(card.findViewById(R.id.ll_wechat_share));
        assertEquals("分享成功", toast());
        assertEquals(card.card.getShareUrl(), UMShareAPI.SHARED.get(UMShareAPI.SHARED.size() - 1).toUrl());

        // A second account with no baby of its own, so its tab also starts in the empty layout.
        MainActivity other = familyTab("13900000012");
        View root2 = other.getWindow().getDecorView();
        waitFor(() -> root2.findViewById(R.id.ll_family_baby_empty).getVisibility() == View.VISIBLE);
        click(root2.findViewById(R.id.ll_family_baby_empty), "绑定宝宝");
        BindBabyActivity bind = next(other, BindBabyActivity.class);
        // An empty code is rejected with a toast before any request is made.
        click(bind.mBtNext);
        assertEquals("请输入邀请码", toast());
        type(bind.mEtCode, code);
        click(bind.mBtNext);
        ChoiceRelativeActivity choose = await(bind, ChoiceRelativeActivity.class);
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        waitFor(() -> find(list, "自定义") != null);
        click(find(list, "自定义")); // a salutation of one's own, before being in the family
        Dialog custom = ShadowDialog.getLatestDialog();
        type(custom.findViewById(R.id.et_custom_name_input), "干爹");
        click(custom.findViewById(R.id.tv_custom_name_confirm));
        // Both the toast and the new list entry are awaited, since the custom name is saved first
        // and then shows up in the list.
        waitFor(() -> "添加成功".equals(toast()) && find(list, "干爹") != null);
        click(find(list, "干爹"));
        click(choose.findViewById(R.id.bt_makesure));
        waitFor(() -> choose.isFinishing());
        assertEquals("绑定成功", toast());
        TextView name2 = root2.findViewById(R.id.tv_family_baby_name);
        waitFor(() -> "豆豆".equals(name2.getText().toString()));
        // The relation is read back from the server for the baby stored under main_baby_id, which
        // proves the binding saved the custom salutation and not just the view.
        assertEquals("干爹", ApiRequests.babyApi.getBabyInfo(SpUtils.get("main_baby_id", 0L)).blockingFirst().data.getRelation());
    }
}
