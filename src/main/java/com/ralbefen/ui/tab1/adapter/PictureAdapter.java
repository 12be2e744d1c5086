/*
 * Shows note pictures as rounded thumbnails and opens BigImageActivity with the full image address
 * when one is tapped. Each address joins the base path given to the constructor with a file name
 * from the list.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.BigImageActivity;

import java.util.List;

/**
 * 笔记-图片adapter
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.Ency> {


    private String ficPath;
    List<String> fileList;
    private Context context;
    private Intent intent;

    public PictureAdapter(String ficPath, List<String> fileList) {
        this.ficPath = ficPath;
        this.fileList = fileList;
    }

    @NonNull
    @Override
    public Ency onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_item, viewGroup, false);
        return new PictureAdapter.Ency(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureAdapter.Ency ency, final int i) {
        // The address is built by plain string concatenation, so ficPath must carry any separator:
        // "img/" plus "a.png" gives "img/a.png", while "img" gives "imga.png".
        Glide.with(context).load(ficPath + fileList.get(i)).
                apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ency.ivPictures);

        ency.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, BigImageActivity.class);
                // The same joined string is sent under the "image" extra, so the large view loads
                // exactly what the thumbnail loaded.
                intent.putExtra("image", ficPath + fileList.get(i));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per file name, and a duplicate name shows as a separate row.
        return fileList.size();
    }

    public class Ency extends RecyclerView.ViewHolder {
        private ImageView ivPictures;

        public Ency(View v) {
            super(v);
            ivPictures = v.findViewById(R.id.iv_pictures);
        }
    }
}
