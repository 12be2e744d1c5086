/*
 * Shows a book-list response as rows with a cover, name, struck-through original price and current
 * price, in the same row layout as the home list. A tap opens the book detail screen with the book
 * id. The image base path is not a constructor argument; it is set through setPath. It has to be
 * set before rows are bound, because Java string concatenation turns a null path into the text
 * null at the start of the URL. A null list counts as zero rows.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.BookDetailActivity;
import com.ralbefen.ui.tab1.bean.BookListBean;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.NoteCourseHolder> {

    private Context context;

    private List<BookListBean.BooklistBean> entity;
    private String path;
    /**
     * Overwritten on every bind, so it always holds the last row bound, not any particular visible
     * row.
     */
    private BookListBean.BooklistBean booklistBean;
    private Intent intent;



    public BookListAdapter(List<BookListBean.BooklistBean> entity) {
        this.entity = entity;
    }

    @NonNull
    @Override
    public NoteCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captures the parent's context for Glide and for starting the detail activity in the
        // click handler.
        context=parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_home_item, parent, false);

        return new NoteCourseHolder(inflate);
    }

    /**
     * The position is captured as final for the click handler, so it is the one at bind time, not
     * one read from the holder when clicked. The lint suppression acknowledges this.
     */
    @Override
    public void onBindViewHolder(@NonNull final NoteCourseHolder holder, @SuppressLint("RecyclerView") final int position) {
        booklistBean = entity.get(position);
        holder.rexiaoTitle02.setText(booklistBean.getBookName());
        holder.bookDetailPrice.setText("原价：¥" + booklistBean.getPrice());
        holder.rexiaoPrice02.setText(booklistBean.getNowPrice() + "");
        // The URL is path followed by the book's image name, with the cover clipped to a 10-pixel
        // corner radius.
        Glide.with(context).load(path+booklistBean.getBookImg()).
                apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.rexiaoImage02);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, BookDetailActivity.class);
                // The book id is sent as a string extra, so id 42 arrives as "42".
                intent.putExtra("bookId", entity.get(position).getBookId() + "");
                context.startActivity(intent);
            }
        });
        // ORs in the strike-through flag so the original price is crossed out while other paint
        // flags are kept.
        holder.bookDetailPrice.getPaint().setFlags(holder.bookDetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing, so the adapter can be attached before
        // data arrives.
        return entity == null ? 0 : entity.size();
    }

    public String getPath() {
        return path;
    }

    /**
     * Affects only later binds. Rows already shown keep their loaded images until they are bound
     * again.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public class NoteCourseHolder extends RecyclerView.ViewHolder {

        private ImageView rexiaoImage02;
        private TextView rexiaoTitle02;
        private TextView rexiaoPrice02;
        private TextView bookDetailPrice;
        private RelativeLayout rexiao02;

        public NoteCourseHolder(View itemView) {
            super(itemView);
            rexiaoImage02 = (ImageView) itemView.findViewById(R.id.rexiao_image02);
            rexiaoTitle02 = (TextView) itemView.findViewById(R.id.rexiao_title02);
            rexiaoPrice02 = (TextView) itemView.findViewById(R.id.rexiao_price02);
            bookDetailPrice = (TextView) itemView.findViewById(R.id.book_detail_price);
            rexiao02 = (RelativeLayout) itemView.findViewById(R.id.rexiao02);
        }
    }
}
