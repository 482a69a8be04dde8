/*
 * Builds the common screen shell for activities. onCreate inflates a base container, optionally
 * adds a title bar, then adds the page layout either through a StateLayoutManager or as a plain
 * inflated view. After that it binds views, registers the activity with ActivityStack and creates
 * the loading dialog, and it passes intent extras to handleExtras. It then creates the presenter
 * reflectively from the generic type argument, and only then calls initData2 and initListener.
 * Load-state callbacks map to state-view switches and toasts. Font scaling is forced back to the
 * default whenever resources are read.
 */
package com.norsarix.library.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.noober.background.BackgroundLibrary;
import com.norsarix.library.utils.statusview.StateLayoutManager;
import com.norsarix.library.widget.DialogLoading;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.BasePresenter;
import unnamed.LoadStateListener;
import unnamed.ActivityStack;
import unnamed.ToastHelper;
import unnamed.StatusBarUtils;
import unnamed.LogUtils2;
import com.ai.ppye.R;
import com.norsarix.library.utils.statusview.OnRetryListener;
import unnamed.LayoutIds2;

//*******    Activity   ***********//
public abstract class MBaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements LoadStateListener {

    /**
     * Null when the runtime class's direct superclass has no type argument, when that argument is
     * BasePresenter itself, or when instantiation fails, so uses must check for null.
     */
    public T presenter;

    /**
     * These four fields are looked up by id after setContentView; each stays null if no view with
     * that id exists, for example when hasTitleBar() is false and the page layout has no such
     * view.
     */
    public TextView mTvTitle;
    public TextView rightText;
    public ImageView backIcon;
    public ImageView mIvRight;

    /**
     * Set to null in onDestroy; the show and dismiss methods check for null first.
     */
    public DialogLoading loadingDialog;

    public RelativeLayout titleLayout;

    public MBaseActivity activity;

    /**
     * Assigned only when hasStateLayout() returns true; otherwise it stays null and the show*State
     * methods return early.
     */
    public StateLayoutManager stateLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any inflation below, so every view inflated
        // afterwards is created with the library in place.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        activity = this;

        //页面布局层面
        int layoutId = getLayoutId();
        boolean hasTitleBar = hasTitleBar();
       // Inflated with a null parent; its layout params come from setContentView further down.
       ViewGroup girdContent= (ViewGroup) LayoutInflater.from(activity).inflate(LayoutIds2.activity_base,null);
        // The title view is added first, so it comes before the page content in the container's
        // child order.
        if(hasTitleBar){//有加载的标题
            View viewTitle=LayoutInflater.from(activity).inflate(LayoutIds2.widget_title,null);
            girdContent.addView(viewTitle);
        }
       //状态布局的管理
        if(hasStateLayout()){//统一控制显示情况
            // The chain receives the page layout id, three extra layout ids and three view ids,
            // plus a retry listener whose callback calls onRetry2(); the view it returns is what
            // gets added to the container.
            stateLayoutManager= StateLayoutManager.a(this)
                    .a(layoutId)
                    .f(LayoutIds2.layout_loading)
                    .c(LayoutIds2.layout_emptydata)
                    .b(R.id.ll_empty_data)
                    .h(LayoutIds2.layout_networkerror)
                    .g(R.id.ll_network_error)
                    .e(LayoutIds2.layout_error)
                    .d(R.id.ll_error_data)
                    .a(new OnRetryListener() {
                        @Override
                        public void a() {
                            onRetry2();
                        }
                    })
                    .a();
           girdContent.addView(stateLayoutManager.a());
        } else {
            View view = LayoutInflater.from(activity).inflate(layoutId, null);
            // The plain page view fills the container in both dimensions.
            girdContent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // This goes through the overridden setContentView, so the status-bar handling runs before
        // the framework call.
        setContentView(girdContent);
        // Binding must follow setContentView, or the annotated views would not be found.
        ButterKnife.bind(this);

        // Activity栈统一管理
        ActivityStack.getInstance().addActivity(activity);
       //基础适配
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        // Must run after backIcon is looked up; with no back icon it does nothing.
        initBackButton();

        // The dialog is created before handleExtras() and initData2(), so subclasses can show loading
        // from either one.
        loadingDialog = new DialogLoading(activity);

        // 设置业务逻辑
        if (getIntent() != null && getIntent().getExtras() != null) {
            handleExtras(getIntent().getExtras());
        }
        // The presenter is created after the extras are handled but before initData2(), so initData2() can
        // already use presenter.
        presenter = createPresenter();
        if (presenter != null) {
            // The presenter receives its view before initData2 runs, so initData2 can already call
            // into it.
            presenter.setView(this);
        }

        // The order here is handleExtras, then createPresenter, then screen metrics, then
        // initData2, then initListener.
        initScreenMetrics();//获取屏幕宽高
       initData2(savedInstanceState);//初始化你的状态监听，开始你的业务
        // 事件绑定
        initListener();
    }

    /**
     * Subclasses return false to skip the StatusBarUtils call and the fitsSystemWindows flag in
     * setContentView.
     */
    public boolean isStatusBarFitting() {
        return true;
    }

    // 系统控件绕过字体适配
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A font scale of 1.3 from system settings fails this check, so the resources get a
        // default configuration whose fontScale is 1. Later calls then skip the update.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    //屏幕的宽高
    public final void initScreenMetrics() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
       int widthPixels = metrics.widthPixels;
       int  viewHeight = metrics.heightPixels;
        float density = metrics.density;
    }
    /**
     * Passes false, so the page state never changes on this path and at most a toast is shown.
     */
    public void handleRequestError(String responseCode, String msg) {
        handleRequestErrorWithState(responseCode,msg,false);
    }

    public void handleRequestErrorWithState(String responseCode, String msg,boolean isShowErrorState) {

        // Codes "5000003" and "5000002" produce neither a toast nor a state change. For any other
        // code, msg is toasted. When isShowErrorState is true, "-10001" switches to the error
        // state and every other code switches to the content state.
        if (!"5000003".equals(responseCode) && !"5000002".equals(responseCode)) {
            showToast(msg);
            if(isShowErrorState){
                if("-10001".equals(responseCode)){
                    showErrorState();
                }else{
                    showContentState();
                }
            }
         }
    }

    /* 前台加载*/
    @Override
    public void onLoading() {
        // Each load-state callback maps as written: onLoading shows the error state plus a toast,
        // onEmpty shows the loading dialog, onNetworkError shows the network-error state plus a
        // toast, and onComplete2 shows the content state plus a toast.
        showErrorState();
        showToast("数据异常");
    }

    @Override
    public void onEmpty() {
        showLoading();
    }

    @Override
    public void onNetworkError() {
        showNetworkErrorState();
        showToast("网络异常");

    }

    @Override
    public void onComplete2() {
        showContentState();
        showToast("连接服务器异常");
    }

    @Override
    public void onFailure2(int errCode, String errMsg, String msg) {
        // errMsg is what gets compared with the response codes above; errCode is not passed on.
        handleRequestError(errMsg, msg);
    }

    @Override
    public void onRetry() {
        // onRetry only closes the loading dialog.
        dismissLoadingDialog();
    }


    @Override
    public void setTitle(int resId) {
        // Routes the resource string to the title TextView without calling super, so the framework
        // window title is left unchanged.
        setTitleText2(getString(resId));
    }

    @Override
    public void setContentView(View view) {
        // When this is true, StatusBarUtils.b is applied to the activity and the root is marked
        // fitsSystemWindows, so it is padded by the system window insets.
        if(isStatusBarFitting()){
            //*****沉浸式*****//
            StatusBarUtils.b(this);
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view);
    }
//****************架构中的方法******************//

    /**
     * 通过泛型，实例化Presenter目标对象
     * 父类BasePresenter
     */
    public final T createPresenter() {
        // Reads the runtime class's direct superclass. For `class LoginActivity extends
        // MBaseActivity<LoginPresenter>`, argument [0] is LoginPresenter, and an instance of it is
        // created. A subclass of LoginActivity sees LoginActivity as its superclass, which is not
        // parameterized, so it gets null.
        Type type = getClass().getGenericSuperclass();
        Class clazz = null;
        T mBasePresenter = null;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            clazz = (Class) parameterizedType.getActualTypeArguments()[0];
            if (!clazz.equals(BasePresenter.class)) {//父类为BasePresenter
                try {
                    // Requires an accessible no-argument constructor; on failure the stack trace
                    // is printed and null is returned.
                    mBasePresenter = (T) clazz.newInstance();
                 } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return mBasePresenter;
    }

    /**
     * Called from the state layout's retry listener.
     */
    public void onRetry2() {
        showEmptyState();
    }

    public void showEmptyState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.b();
        }
    }

    public void showLoading() {
       showLoadingDialog(true);

    }

    public void showLoadingDialog(final boolean show) {
        // The check runs on the calling thread, and the dialog call is posted to the UI thread, so
        // this can be called from background threads.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils2.log(Thread.currentThread()+" showLoading");
                    loadingDialog.a(show);
                }
            });
        }
    }

    public void dismissLoadingDialog() {
        // Dismisses only when the dialog is currently showing.
        if ( loadingDialog != null && loadingDialog.isShowing() ) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils2.log(Thread.currentThread()+" dismissLoading");
                    loadingDialog.dismiss();
                }
            });
        }
    }
    /* 布局切换*/
    public void showErrorState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.d();
        }
    }
    public void showNetworkErrorState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.c();
        }
    }
    /**
     * Subclasses return true to get a stateLayoutManager. The value should not change over time,
     * because onCreate and every show*State method consult it.
     */
    public boolean hasStateLayout() {
        return false;
    }

    public void showContentState() {
        if(!hasStateLayout()){
            return;
        }
        if(stateLayoutManager!=null){
            stateLayoutManager.f();
        }
    }

    /**
     * True adds the title widget above the page content in onCreate.
     */
    public abstract boolean hasTitleBar();

    /**
     * 配置变化时，字体缩放非默认值则重新获取资源
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here reapplies the default font scale before the framework
        // processes the new configuration.
        if(newConfig!=null&&newConfig.fontScale != 1){//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
    public void finishWithResult(){
    // Finishes with RESULT_OK and no result data.
    setResult(RESULT_OK);
            finish();
}

    public void initBackButton() {
        if (backIcon != null) {
            backIcon.setOnClickListener(  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back icon simply finishes this activity.
                    MBaseActivity.this.finish();

            }
        });}
    }

 @Override
 public void finish() {
    super.finish();
    }
    public void finishWithIntent(Intent data ) {
        // Same as finishWithResult, but carries data back to the caller.
        setResult(RESULT_OK,data);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs on the UI thread, so runOnUiThread inside dismissLoadingDialog executes
        // immediately, before the field is cleared on the next line.
        ActivityStack.getInstance().removeActivity(this);
        dismissLoadingDialog();
        loadingDialog=null;
    }

    /**
     * 设置布局内容
     *
     * @return 布局 ID
     */
    public abstract int getLayoutId();

    /**
     * 处理上个页面传递过来的数据
     */
    public abstract void handleExtras(Bundle extras);

    /**
     * 初始化
     */
    public abstract void initData2(Bundle savedInstanceState);

    /**
     * 初始化事件绑定
     */
    public abstract void initListener();


    public void setRightText(final String text){
        // Posted to the UI thread, so it can be called from any thread; the null check runs when
        // the post executes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rightText != null)
                    rightText.setText(text);

            }
        });
    }

    public void setRightIcon(int resId){
        if( mIvRight!=null){
            mIvRight.setImageResource(resId);
            // Logs at error level whether the right icon view exists.
            Log.e("mIvRight","mIvRight is not null");
        }else{
            Log.e("mIvRight","mIvRight is null");
        }
    }

    public void setTitleText2(String text){

        // Does nothing when the page has no title TextView.
        if (mTvTitle != null)
            mTvTitle.setText(text);

    }

public   void showToast(Object text){
        // Concatenating with "" turns any object into a string, including null, which becomes
        // "null".
        ToastHelper.a(""+text);
}


}
