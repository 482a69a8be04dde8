/*
 * Shows course sections, each with a title, a more link and a nested vertical list of at most five
 * courses drawn by StudyListChildAdapter. Binding a row builds a fresh child adapter and layout
 * manager. It routes the child's item-click and try-listen callbacks to the single
 * StudyListListener set on this adapter, adding the section position to item clicks. The listener
 * is read when a click happens, so it can be set or replaced after rows are bound.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseListDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import com.norsarix.library.adapter.recyclerview.OnItemClickListener;

public class StudyListAdapter extends MutiRecyclerAdapter<CourseListDTO> {

    public StudyListAdapter(Context context, List<CourseListDTO> data) {
        super(data);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studylist, parent, false);
        return new ViewHolder(view);
    }

    public Context context;

    public class ViewHolder extends BaseViewHolder<CourseListDTO> {

        @BindView(R.id.tv_classifyname)
        public TextView tv_classifyname;
        @BindView(R.id.tv_more)
        public TextView tv_more;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(CourseListDTO data, final int position) {
            tv_classifyname.setText(data.getName());
            List<CourseListDTO.CourseClassDtosBean> list = data.getCourseClassDtos();
            StudyListChildAdapter childAdapter;
            // With a null course list, the nested list is cleared and its listeners are skipped.
            if (list != null) {
                // Only the first five courses are shown: a section with 8 courses passes
                // subList(0, 5), a view of indexes 0 to 4 backed by the original list.
                if (list.size() > 5) {
                    List<CourseListDTO.CourseClassDtosBean> listNews = list.subList(0, 5);
                    childAdapter = new StudyListChildAdapter(StudyListAdapter.this.context, listNews);
                } else {
                    childAdapter = new StudyListChildAdapter(StudyListAdapter.this.context, list);
                }
                // A new manager and adapter are set on each bind, replacing whatever a reused
                // holder showed before.
                LinearLayoutManager manager = new LinearLayoutManager(StudyListAdapter.this.context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(childAdapter);

                // Reports the section position captured at bind time together with pos, the
                // course's position inside the nested list.
                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Log.e("viewId", view.getId() + "");
                        if (StudyListAdapter.this.listener != null) {
                            StudyListAdapter.this.listener.onItemClick(position, pos);
                        }
                    }
                });
                childAdapter.setListener(new StudyListChildAdapter.TryListenListener() {
                    @Override
                    public void onTryListen(int resourceType, Long resourceId, int position1) {
                        if (StudyListAdapter.this.listener != null) {
                            StudyListAdapter.this.listener.onChildItemClick(resourceType, resourceId, position1);
                        }
                    }
                });
            } else {
                recyclerView.setAdapter(null);
            }
            // Both conditions must hold: a section named 为你推荐 with a non-zero id still shows the
            // link.
            if (data.getId() == 0L && data.getName().equals("为你推荐")) {
                tv_more.setVisibility(View.GONE);
            } else {
                tv_more.setVisibility(View.VISIBLE);
            }
            // The listener is attached even when the link is hidden, and it reports the section
            // position.
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StudyListAdapter.this.listener != null) {
                        StudyListAdapter.this.listener.onMoreClick(position);
                    }
                }
            });
        }
    }

    public interface StudyListListener {
        void onMoreClick(int position);

        void onItemClick(int position, int position1);

        void onChildItemClick(int resourceType, Long resourceId, int position1);
    }

    /**
     * One callback serves all three kinds of click; while it is null, clicks are ignored.
     */
    public StudyListListener listener;

    public void setListener(StudyListListener listener) {
        this.listener = listener;
    }
}
