/*
 * Fills a right-hand list of majors or subjects and reports a tapped row's id and name through
 * OnMajorClick. The major string picks the mode: "home" reads the children list from the
 * four-argument constructor, and any other value reads formateMajor from the two-argument one. In
 * home mode a null or empty children list collapses to one row built from the fallback name and
 * id, switched on by the isChose flag that getItemCount sets.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab1.bean.MajorBean;

import java.util.List;

public class SwichMajorRightAdapter extends RecyclerView.Adapter<SwichMajorRightAdapter.SwichMajorRightHolder> {

    private Context context;
    private List<MajorBean.ListMajorBean.FormateMajorBean> formateMajor;
    private List<MajorBean.ListSubjectBean.ChildrenBean> children;
    private String major;
    /**
     * Set only by getItemCount when home mode has no children and never reset, so from then on
     * every bind and click uses name and id.
     */
    private boolean isChose=false;
    private String name;
    private String id;

    /**
     * Used when major is not "home"; rows then come from formateMajor.
     */
    public SwichMajorRightAdapter(List<MajorBean.ListMajorBean.FormateMajorBean> formateMajor, String major) {
        this.formateMajor = formateMajor;
        this.major = major;
    }

    /**
     * In home mode, name and id form the single fallback row shown when children is null or empty.
     */
    public SwichMajorRightAdapter(List<MajorBean.ListSubjectBean.ChildrenBean> children, String name, String id,String major) {
        this.children = children;
        this.name = name;
        this.id = id;
        this.major = major;
    }
    /**
     * Optional; with no listener set, row taps do nothing.
     */
    private OnMajorClick onMajorClick;

    public void setOnMajorClick(OnMajorClick onMajorClick) {
        this.onMajorClick = onMajorClick;
    }

    @NonNull
    @Override
    public SwichMajorRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rigth_switch, parent, false);
        return new SwichMajorRightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SwichMajorRightHolder holder, final int position) {
        // isChose is read here, so this relies on getItemCount having run before binding, as
        // RecyclerView does when it lays out rows.
        if (isChose){
            holder.tvMajor.setText(name);

        }else {
            if (major.equals("home")){
                holder.tvMajor.setText(children.get(position).getSubjectName());
            }else {
                holder.tvMajor.setText(formateMajor.get(position).getMajorname());
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChose){
                    if (onMajorClick != null) {
                        onMajorClick.onMajorClick(id,name);
                    }
                }else {
                    if (major.equals("home")){
                        if (onMajorClick != null) {
                            onMajorClick.onMajorClick(children.get(position).getId(),children.get(position).getSubjectName());
                        }
                    }else {
                        if (onMajorClick != null) {
                            onMajorClick.onMajorClick(formateMajor.get(position).getId(),formateMajor.get(position).getMajorname());
                        }
                    }
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // major must be non-null here and in bind, since equals is called on it. Example: children
        // of size 3 gives 3 rows, while null or empty children gives 1 row and turns isChose on.
        if (major.equals("home")){
            if (children!=null && children.size()>0){
                return children.size();
            }else {
                // no children: show the single item given by name and id
                isChose=true;
                return 1;
            }


        }else {
            return formateMajor.size();
        }
    }

    public class SwichMajorRightHolder extends RecyclerView.ViewHolder {
        private TextView tvMajor;

        public SwichMajorRightHolder(View itemView) {
            super(itemView);
            tvMajor = itemView.findViewById(R.id.right_text);
        }
    }

    public interface OnMajorClick {
        void onMajorClick(String id, String name);
    }
}
