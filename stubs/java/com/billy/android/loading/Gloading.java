// Stand-in for Gloading (not served): wraps a view (or an activity's content) so that a status view
// from the registered Adapter (loading, success, failed, empty or any app status) is shown over it,
// one status view at a time.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Gloading defaultInstance;
    private Adapter adapter;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static Gloading getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new Gloading();
        }
        return defaultInstance;
    }

    /** Sets the adapter that makes the status views of getDefault(). */
    public static void initDefault(Adapter adapter) {
        getDefault().adapter = adapter;
    }

    public Holder wrap(Activity activity) {
        return new Holder(adapter, activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    /** Puts a FrameLayout in the view's place and the view inside it. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {

        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private View curStatusView;
        private int curStatus;
        private Runnable retryTask;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /** Asks the adapter for the status view and puts it over the content in place of the last. */
        public void showLoadingStatus(int status) {
            if (curStatus == status || adapter == null) {
                return;
            }
            curStatus = status;
            View convertView = statusViews.get(status);
            // An exception thrown by the adapter's getView propagates from here; Gloading catches
            // it inside showLoadingStatus and leaves the shown view as it was.
            View view = adapter.getView(this, convertView == null ? curStatusView : convertView, status);
            if (view == null) {
                return;
            }
            // A status view that is already shown stays where it is, even when it is no longer the
            // top child; Gloading brings it to the front, and on Lollipop and later it also raises
            // the view's elevation.
            if (view != curStatusView || wrapper.indexOfChild(view) < 0) {
                if (curStatusView != null) {
                    wrapper.removeView(curStatusView);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            curStatusView = view;
            statusViews.put(status, view);
        }

        public Context getContext() {
            return context;
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        /** The holder's data; the app gives none (the library's withData is never called). */
        public <T> T getData() {
            return null;
        }
    }
}
