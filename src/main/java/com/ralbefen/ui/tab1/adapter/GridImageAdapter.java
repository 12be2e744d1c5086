/*
 * Shows picked images in a grid, each with a delete button, plus a trailing add cell while there
 * are fewer than selectMax images. Adding is left to the add-listener passed in the constructor.
 * Deletion happens here: the item is removed from the list given to setList, which is the caller's
 * own list object, then the grid is rebound and the delete listener is told which paths went away.
 * setList does not refresh the grid, so the caller must notify after replacing the list.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralbefen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问图片adapter: 已选图片, 不到最多张数时最后一格是添加按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The cap defaults to nine. A value set through setSelectMax takes effect on the next count or
     * refresh.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnDelteClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删除一张图片: path 显示的地址, id 裁剪路径(服务器图片为相对路径), fileId 服务器图片的文件id
     */
    public interface OnItemClickListener {
        void onItemClick(String path, String id, String fileId);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnDelteClickListener(OnItemClickListener mOnDelteClickListener) {
        this.mOnDelteClickListener = mOnDelteClickListener;
    }

    @Override
    public int getItemCount() {
        // With 3 images and a cap of 9 this returns 4, and the last cell is the add button. With 9
        // images it returns 9, so no add cell shows.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The one extra position equals the list size, so that position is the add cell.
        if (position == list.size()) {
            //添加图片
            holder.fiv.setImageDrawable(null);
            holder.tvDel.setText("添加图片");
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file when the picker produced one.
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(holder.fiv);
        holder.tvDel.setText("删除");
        // The listener is set again on every bind, because a recycled holder would otherwise keep
        // the old cell's action.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound position, which
                // goes stale once earlier items are removed. NO_POSITION, or a position past the
                // end of the list, means the holder is mid-update, so the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return;
                }
                LocalMedia removed = list.remove(index);
                // A full refresh makes the add cell reappear once the count drops below the cap.
                notifyDataSetChanged();
                if (mOnDelteClickListener != null) {
                    mOnDelteClickListener.onItemClick(removed.getPath(), removed.getCutPath(), removed.getCompressPath());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        TextView tvDel;

        public ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }
}
