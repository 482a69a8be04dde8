/*
 * An adapter over strings that inflates the same question-content row layout for every view type.
 * Its holder's binding method does nothing with the string or position, so each row keeps the
 * layout as inflated.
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

public class ChildCareAssistantQuestionContentAdapter extends  MutiRecyclerAdapter<String> {
    /**
     * Nothing in this class sets this field, yet onCreateViewHolder inflates with it. It must be
     * assigned before rows are created.
     */
    public Context context;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_care_assistant_question_content,parent,false);
        return new QuestionContentViewHolder(view);
    }

    protected ChildCareAssistantQuestionContentAdapter() {
        super(null);
    }

     public class QuestionContentViewHolder extends BaseViewHolder<String>{

        public QuestionContentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String contentDTO, int pos) {
        }
    }
}
