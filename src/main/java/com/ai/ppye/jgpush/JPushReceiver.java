/*
 * Handles JPush broadcasts by reading the JSON string stored under cn.jpush.android.EXTRA and
 * branching on the intent action. A received notification only logs its ID. An opened notification
 * picks a screen from objType and then reports its id through ApiHelper.addMessCount. A custom
 * message posts LiveEventBus events, chosen by type, that refresh message lists or turn on badges.
 * dumpExtras turns the whole bundle into readable text for the debug log.
 */
package com.ai.ppye.jgpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.message.TeamActivity;
import com.ai.ppye.hujz.ui.message.VaccinationActivity;
import com.ai.ppye.ui.home.InformPostDetailActivity;
import com.ai.ppye.ui.message.activity.QaDetailsActivity;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.ui.test.SongPlayActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BroadcastActions;
import unnamed.JsonUtils;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;

public class JPushReceiver extends BroadcastReceiver {
    public static final String TAG = JPushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // Every branch below reads its fields from this one JSON string.
        String extra = bundle.getString("cn.jpush.android.EXTRA");

        LogUtils2.print("广播内容" + extra);
        Log.d(TAG, "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + dumpExtras(bundle));

        // This check comes after the logging and before the action checks, so a broadcast with no
        // extra JSON is logged but otherwise ignored, even a received notification.
        if (ObjectUtils.isEmpty(extra)) return;

        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // The ID is only logged; nothing else uses it.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[JPushReceiver] 接收到推送下来的通知的ID: " + notificationId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //点击推送

            int objType = Integer.valueOf(JsonUtils.getString(extra, "objType", "0"));

            long objId = JsonUtils.getLong(extra, "objId", 0L);

            long id = JsonUtils.getLong(extra, "id", 0L);

            // objType was parsed with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException before any screen opens. Values 1 to 6 each open one screen,
            // and any other value opens none.
            if (objType == 1) TeamActivity.startTeamActivity();

            if (objType == 2) CourseDetailsActivity.startCourseDetails(objId);

            // The album screen takes its id and name from the ablumId and ablumName keys rather
            // than from objId.
            if (objType == 3) SongPlayActivity.start(JsonUtils.getLong(extra, "ablumId", 0L), JsonUtils.getString(extra, "ablumName"));

            if (objType == 4) QaDetailsActivity.launch(objId);

            if (objType == 5) InformPostDetailActivity.launch(2, objId);

            if (objType == 6) VaccinationActivity.start();

            // Runs for every opened notification, whatever objType was, retrying up to 3 times;
            // both the result and any final error are dropped.
            ApiHelper.getInstance().addMessCount(id).retry(3).subscribe(response -> {}, throwable -> {});

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            // The custom-message type defaults to 0 when missing, and 0 matches no branch below.
            int type = Integer.valueOf(JsonUtils.getString(extra, "type", "0"));

            if (type == 1 || type == 2 || type == 7) {

                // Both events carry null, so subscribers react to the event itself and not to its
                // value.
                LiveEventBus.get().with(BroadcastActions.messagePushAction, Integer.class).post(null);

                LiveEventBus.get().with(BroadcastActions.messageRefreshAction).post(null);

            } else if (type == 4 || type == 3 || type == 5 || type == 6) {

                // Types 3 to 6 turn on two badges at once.
                LiveEventBus.get().with(BroadcastActions.myNoticeBadgeVisibilityAction, Boolean.class).post(true);

                LiveEventBus.get().with(BroadcastActions.mineBadgeVisibilityAction, Boolean.class).post(true);

            } else if (type == 8) {

                LiveEventBus.get().with(BroadcastActions.attentionBadgeVisibilityAction, Boolean.class).post(true);

            }

        }
    }

    // 打印所有的 intent extra 数据
    public static String dumpExtras(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        // Each known key is read with its own type, and the JSON extra is expanded to one line per
        // field.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                builder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                builder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is logged and skipped rather than parsed.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                // Malformed JSON only logs an error; it adds no lines for this key, and the rest
                // of the dump continues.
                try {
                    JSONObject object = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> iterator = object.keys();
                    while (iterator.hasNext()) {
                        String json_key = iterator.next().toString();
                        builder.append("\nkey:" + key + ", value: [" + json_key + " - " + object.optString(json_key) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other keys go through getString, which gives null for a value that is not a
                // String.
                builder.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return builder.toString();
    }
}
