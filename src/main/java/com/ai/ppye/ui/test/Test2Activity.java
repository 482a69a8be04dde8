/*
 * Test screen that binds to MusicService when it starts and plays through the returned binder when
 * the button is pressed. The binder arrives asynchronously in onServiceConnected, so presses
 * before then do nothing.
 */
package com.ai.ppye.ui.test;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ai.ppye.R;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.BaseView;

public class Test2Activity extends MBaseActivity<Test2Presenter> implements BaseView {


    @BindView(R.id.bt_1)
    public Button bt_1;

    /**
     * The connection object passed to bindService; it stores the binder it receives in
     * musicBinder.
     */
    public Test2Activity.MusicServiceConnection serviceConnection;

    /**
     * Stays null until the service connects, and the click handler checks it before use.
     */
    public MusicService.PlayerBinder musicBinder;

    public static void launch() {
        ActivityNavigator.start(Test2Activity.class);
    }


    @Override
    public void initData2(Bundle savedInstanceState) {
        Intent intent = new Intent(this, MusicService.class);
        serviceConnection = new MusicServiceConnection();
        // BIND_AUTO_CREATE creates the service if it is not already running, so binding alone is
        // enough to start it.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_test2;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void initListener() {
        bt_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Presses made before the connection is established are ignored.
                if (musicBinder != null) {
                    musicBinder.play();
                }
            }
        });
    }

    public class MusicServiceConnection implements ServiceConnection {

        public MusicServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the service to hand back its own PlayerBinder, which requires the
            // service to run in this process.
            musicBinder = (MusicService.PlayerBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    }

}
