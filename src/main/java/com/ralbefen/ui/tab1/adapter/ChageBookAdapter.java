/*
 * Shows books that can be bought with points. Each row has a cover, name, point cost, original
 * price and an exchange button that opens the point-order screen with the book id. The cost is the
 * whole-number part of the price times ten, compared against the point balance passed to the
 * constructor. Each bind first restores the button's text, background and enabled state saved in
 * the holder, then applies the insufficient-points and already-exchanged states. That way a
 * recycled row never keeps the disabled look of a row it showed before.
 */
package com.ralbefen.ui.tab1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralbefen.R;
import com.ralbefen.ui.tab1.activity.BookPointOrderActivity;
import com.ralbefen.ui.tab1.bean.ShowBookListBean;

import java.util.List;

public class ChageBookAdapter extends RecyclerView.Adapter<ChageBookAdapter.VH> {

    private Context context;



    private List<ShowBookListBean.BookListBean> bookList;
    private String ficPath;
    private ShowBookListBean.BookListBean bookListBean;

    /**
     * The user's point balance, set only in the constructor and compared against each book's cost
     * during binding.
     */
    private int point;

    public ChageBookAdapter(List<ShowBookListBean.BookListBean> bookList, String ficPath,int point) {
        this.bookList = bookList;
        this.ficPath = ficPath;
        this.point=point;
    }

    @NonNull
    @Override
    public ChageBookAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchage_book_item, parent, false);
        return new VH(inflate);
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") final int position) {

        // The field is overwritten on every bind; the click handler reads from bookList by
        // position instead.
        bookListBean = bookList.get(position);
        holder.rexiaoTitle02.setText(bookListBean.getBookName());

        // Loads the small image variant from ficPath with no corner rounding.
        Glide.with(context).load(ficPath+bookListBean.getBookSmallimg()).into(holder.rexiaoImage02);

        // The cast applies before the multiplication, so a price of 12.9 becomes 12 and then 120
        // points.
        holder.rexiaoPrice02.setText("需" + (int)bookListBean.getPrice() * 10 + "积分");
        holder.bookDetailPrice.setText("原价：¥"+bookListBean.getPrice());

        // Restores the defaults captured in the holder, because a recycled holder may still show a
        // disabled state from another book.
        holder.tvGoSign.setText(holder.goSignText);
        holder.tvGoSign.setBackground(holder.goSignBackground);
        holder.tvGoSign.setEnabled(true);
        // With a balance of 100, a price of 12.9 needs 120 points, so the button is disabled and
        // shows the insufficient-points text.
        if ((int)bookListBean.getPrice() * 10>point){
            holder.tvGoSign.setText("积分不足");
            holder.tvGoSign.setBackground(context.getResources().getDrawable(R.drawable.background_chagebook_corner));
            holder.tvGoSign.setEnabled(false);
        }
        // Checked after the point test, so a book of type 0 shows the already-exchanged text even
        // when points are also short.
        if (bookListBean.getBookType()==0){
            holder.tvGoSign.setText("已兑换");
            holder.tvGoSign.setBackground(context.getResources().getDrawable(R.drawable.background_chagebook_corner));
            holder.tvGoSign.setEnabled(false);
        }

        // Attached in every state. A disabled button does not deliver clicks, so neither disabled
        // state opens the order screen.
        holder.tvGoSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BookPointOrderActivity.class);
                intent.putExtra("bookId",bookList.get(position).getBookId()+"");
                context.startActivity(intent);
            }
        });
    }

    class VH extends RecyclerView.ViewHolder {
        private Button tvGoSign;
        private ImageView rexiaoImage02;
        private TextView rexiaoTitle02;
        private TextView rexiaoPrice02;
        private TextView bookDetailPrice;
        /**
         * Captured from the freshly inflated layout before any bind changes them. They keep the
         * enabled button's look so it can be restored when the holder is reused.
         */
        private CharSequence goSignText;
        private Drawable goSignBackground;
        public VH(@NonNull View itemView) {
            super(itemView);
            tvGoSign = (Button) itemView.findViewById(R.id.tv_go_sign);
            goSignText = tvGoSign.getText();
            goSignBackground = tvGoSign.getBackground();
            rexiaoImage02 = (ImageView) itemView.findViewById(R.id.rexiao_image02);
            rexiaoTitle02 = (TextView) itemView.findViewById(R.id.rexiao_title02);
            rexiaoPrice02 = (TextView) itemView.findViewById(R.id.rexiao_price02);
            bookDetailPrice = (TextView) itemView.findViewById(R.id.book_detail_price);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    private OnClickListener listener;
}
