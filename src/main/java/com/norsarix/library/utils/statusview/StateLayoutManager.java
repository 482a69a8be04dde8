/*
 * A Builder collects layout ids, retry view ids and the retry listener. Its a() creates the
 * manager, which makes the FrameLayout root and inflates the content into it at once. Every state
 * method goes through show, which inflates a state's layout the first time, adds it to root and
 * makes that one child visible. The views are kept in fields so later calls reuse them.
 */
package com.norsarix.library.utils.statusview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds a page's content and its loading, empty, error and network-error layouts in one
 * FrameLayout (a()), showing one at a time. Built with StateLayoutManager.a(context)...a(): content
 * a(layout), loading f(layout), empty c(layout)/b(retry id), network error h(layout)/g(retry id),
 * error e(layout)/d(retry id), a(OnRetryListener). Shows, as the first commit's callers use them:
 * b()/f()/showContent() the content (MBase*.showEmptyState/showContentState, a loaded page),
 * c() network error, d() error, e()/showLoading() loading, showEmptyData() empty. The content is
 * inflated at once; the other layouts when first shown.
 */
public class StateLayoutManager {

    /**
     * Kept so show can read ids and the listener later; builder changes made after a() still apply
     * to states not yet inflated and to the listener.
     */
    public final Builder builder;
    public final FrameLayout root;
    public final View content;
    public View loadingView;
    public View emptyView;
    public View errorView;
    public View networkErrorView;

    public StateLayoutManager(Builder builder) {
        this.builder = builder;
        root = new FrameLayout(builder.context);
        // Matches parent in both directions, so the root fills whatever space its container gives
        // it.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // contentLayout must be set before a() builds the manager, because it is inflated here; it
        // is added first, so content is always child 0.
        content = LayoutInflater.from(builder.context).inflate(builder.contentLayout, root, false);
        root.addView(content);
    }

    public static Builder a(Context context) {
        return new Builder(context);
    }

    public View a() {
        return root;
    }

    public void b() {
        showContent();
    }

    public void c() {
        // The result is stored back, so the next call reuses this view instead of inflating
        // another copy.
        networkErrorView = show(networkErrorView, builder.networkErrorLayout, builder.networkErrorRetryId);
    }

    public void d() {
        errorView = show(errorView, builder.errorLayout, builder.errorRetryId);
    }

    public void e() {
        showLoading();
    }

    public void f() {
        showContent();
    }

    public void showContent() {
        // Layout id 0 keeps show from inflating anything; content already exists, so this only
        // switches visibility.
        show(content, 0, 0);
    }

    public void showEmptyData() {
        emptyView = show(emptyView, builder.emptyLayout, builder.emptyRetryId);
    }

    public void showLoading() {
        // Retry id 0, so the loading layout never gets a retry click.
        loadingView = show(loadingView, builder.loadingLayout, 0);
    }

    /**
     * Inflates the state layout on first use, wires its retry view, and hides every other child.
     */
    public View show(View view, int layoutId, int retryId) {
        // With no view and a layout id of 0 (not set in the builder), view stays null and the loop
        // below hides every child, content included.
        if (view == null && layoutId != 0) {
            view = LayoutInflater.from(builder.context).inflate(layoutId, root, false);
            root.addView(view);
            // Retry id 0 skips the lookup; an id not found in the layout also leaves the retry
            // view without a listener.
            View retry = retryId == 0 ? null : view.findViewById(retryId);
            if (retry != null) {
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so a listener set on the builder after inflation
                        // still receives the tap.
                        if (builder.listener != null) {
                            builder.listener.a();
                        }
                    }
                });
            }
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Leaves exactly one child visible: after content, loading and error have been shown,
            // c() adds the network-error view as child 3 and hides children 0 to 2.
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    /**
     * Every field starts at 0 or null; a state whose layout id stays 0 is never inflated, so
     * showing it hides everything.
     */
    public static class Builder {
        public final Context context;
        public int contentLayout;
        public int loadingLayout;
        public int emptyLayout;
        public int emptyRetryId;
        public int networkErrorLayout;
        public int networkErrorRetryId;
        public int errorLayout;
        public int errorRetryId;
        public OnRetryListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder a(int contentLayout) {
            this.contentLayout = contentLayout;
            return this;
        }

        public Builder f(int loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder c(int emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder b(int emptyRetryId) {
            this.emptyRetryId = emptyRetryId;
            return this;
        }

        public Builder h(int networkErrorLayout) {
            this.networkErrorLayout = networkErrorLayout;
            return this;
        }

        public Builder g(int networkErrorRetryId) {
            this.networkErrorRetryId = networkErrorRetryId;
            return this;
        }

        public Builder e(int errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder d(int errorRetryId) {
            this.errorRetryId = errorRetryId;
            return this;
        }

        public Builder a(OnRetryListener listener) {
            this.listener = listener;
            return this;
        }

        public StateLayoutManager a() {
            return new StateLayoutManager(this);
        }
    }
}
