/*
 * Lists books from a home-screen response as rows with a cover image, name, struck-through
 * original price and current price, and opens the book detail screen when a row is tapped. The
 * cover URL is built by putting the path given at construction in front of each book's image name.
 * The context used by Glide and for starting the activity is taken from the parent in
 * onCreateViewHolder, which runs before any bind of that holder. A tap sends the book id as a
 * string in the bookId extra.
 */
package com.ralbefen.ui.tab1.adapter;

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
import com.ralbefen.ui.tab1.bean.HomeBean;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.NoteCourseHolder> {

    private Context context;

    private List<HomeBean.BookListBean> entity;
    private String ficPath;
    /**
     * Holds only the most recently bound item. Every bind overwrites it, so later on it cannot
     * tell which item a given row shows.
     */
    private HomeBean.BookListBean booklistBean;
    private Intent intent;

    public BookAdapter(String Path,List<HomeBean.BookListBean> entity) {
        ficPath=Path;
        this.entity = entity;
    }

    @NonNull
    @Override
    public NoteCourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_home_item, parent, false);

        return new NoteCourseHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final NoteCourseHolder holder, int position) {
        booklistBean = entity.get(position);
        holder.rexiaoTitle02.setText(booklistBean.getBookName());
        // ORs the strike-through flag into the paint's existing flags so other flags stay set. On
        // a recycled holder the flag is already present and OR leaves it unchanged.
        holder.bookDetailPrice.getPaint().setFlags(holder.bookDetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // For a price of 59 the label reads 原价：¥59, the original-price text.
        holder.bookDetailPrice.setText("原价：¥"+booklistBean.getPrice());
        // Appending an empty string turns the current price into its text form before it is shown.
        holder.rexiaoPrice02.setText(booklistBean.getNowPrice()+"");
        // RoundedCorners(10) clips the cover to a 10-pixel corner radius.
        Glide.with(context).load(ficPath+booklistBean.getBookImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.rexiaoImage02);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, BookDetailActivity.class);
                // Reads the id from the list at click time, using the position captured when this
                // row was bound. It does not use booklistBean, which by then may hold another row.
                intent.putExtra("bookId",entity.get(position).getBookId()+"");
                context.startActivity(intent);
            }
        });
        holder.bookDetailPrice.getPaint().setFlags(holder.bookDetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间下滑线
    }

    @Override
    public int getItemCount() {
        return entity.size();
    }
    public class NoteCourseHolder extends RecyclerView.ViewHolder{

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
