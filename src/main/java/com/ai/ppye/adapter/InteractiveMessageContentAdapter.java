/*
 * Creates rows for an interactive-message content list of strings. The first two positions use the
 * item_interactive_message_content_have layout, and every later position uses
 * item_interactive_message_content. Both layouts are held by ContentViewHolder, whose a binds
 * nothing, so rows show only what their layouts contain.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

/**
 * @Desc 互动消息内容页面
 */
public class InteractiveMessageContentAdapter extends MutiRecyclerAdapter<String> {

    /**
     * Nothing in this class assigns the context, so it must be set before the first
     * onCreateViewHolder call because LayoutInflater.from needs a non-null context.
     */
    public Context context;

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes only from getItemViewType below, for positions 0 and 1.
        if (viewType == 0) {
            return new ContentViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_interactive_message_content_have, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_interactive_message_content, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    protected InteractiveMessageContentAdapter() {
        super(null);
    }

    public class ContentViewHolder extends BaseViewHolder<String> {

        public ContentViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * The string for the row is ignored, so changing the data does not change what a row
         * shows.
         */
        @Override
        public void a(String RemarkListBean, int position) {
        }
    }


}
