/*
 * Binds each reply in a question's reply list to a comment_item row: the author's avatar and name,
 * a relative or absolute time, attached images in a horizontal PictureAdapter list, the praise
 * count, and nested child replies in a DiscussAdater list that can collapse to three. Which
 * controls show depends on the question's suggest-reply status and on whether the stored userId
 * matches the question's cusId or the reply author's id. Praising calls the server's upvote
 * endpoint from here. Adding, accepting and editing are handed to the OnDisscussClick listener,
 * which has to be set through setOnDiscussClick before those views are tapped.
 */
package com.ralbefen.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.login.activity.LoginActivity;
import com.ralbefen.ui.tab1.activity.QuestAnswerDetail2Activity;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentAdater  extends RecyclerView.Adapter<CommentAdater.CommentHolder>{
    private Context context;
    private String userId;
    /**
     * Flipped by the expand/collapse handler of the child-reply list and reset to true when a row
     * is bound with more than three children.
     */
    private  boolean isClick=true;
    /**
     * Total answer count given by the caller, shown in the header row. It is kept apart from
     * replyList.size(), so the header may differ from the number of rows.
     */
    private int size;
    List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean> replyList;
     /**
      * Counts of child replies hidden beyond the first three, used in the collapsed label text.
      */
     private int num,num2;
    /**
     * Path prefix joined to each user's avatar file path and passed to every DiscussAdater.
     * Attached images use bean.getFicPath() instead.
     */
    private  String ficpath;
    private DiscussAdater discussAdater;
    private List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean.ChildBean> child;
    Map<String,String> map=new HashMap<>();
    QuestDetailBean.EntityBean bean;
    private LinearLayoutManager manager;
    private List listImg=new ArrayList<>();
    private OnDisscussClick click;
    /**
     * userId is read from SPUtils once, here, so every later visibility check in onBindViewHolder
     * uses the value stored when the adapter was built.
     */
    public CommentAdater( int size , QuestDetailBean bean, List<QuestDetailBean.EntityBean.SuggestReplyBean.ReplyListBean> replyList,String fic) {
        this.bean=bean.getEntity();
        this.size = size;
        this.replyList = replyList;
        this.ficpath=fic;
        userId = SPUtils.getInstance().getString("userId");
    }
    /**
     * type 0 opens or adds discussion on the reply id, type 1 accepts it, and type 2 edits it with
     * its current text in content2. Only type 2 sends a non-empty content2.
     */
    public interface OnDisscussClick{
        void onDiscussClick(String id, int type,String content2);
    }
    public void setOnDiscussClick(OnDisscussClick click){
        this.click=click;
    }
    @NonNull
    @Override
    public CommentAdater.CommentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Saved for onBindViewHolder and its click handlers. RecyclerView always creates a holder
        // before binding one, so it is set by the time it is read.
        context=viewGroup.getContext();
          View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_item, viewGroup, false);
        return new CommentAdater.CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder commentHolder, int i) {
        manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        // A null child list becomes an empty one, so the count label and the more-than-three check
        // below work for replies without children.
        child = replyList.get(i).getChild();
        if (child == null) {
            child = new ArrayList<>();
        }
        // getAddtime is taken as epoch milliseconds by the Date constructor.
        Date date = new Date(replyList.get(i).getAddtime() );
        String timeFormatText = QuestAnswerDetail2Activity.getTimeFormatText(date);
        // For a relative text ending in "天前" (days ago), the leading number is parsed. For
        // example, "5天前" gives day 5, which is over 3, so the absolute yyyy-MM-dd HH:mm form is
        // shown. "2天前" stays relative.
        if (timeFormatText.endsWith("天前")) {
           int day = Integer.parseInt(
                   timeFormatText.substring(0, timeFormatText.indexOf("天前")));
            if (day > 3) { //3天后的
                 SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                 String format1 = format.format(date);
                 commentHolder.tvTime.setText(format1);
            } else {
                 commentHolder.tvTime.setText(timeFormatText);
            }
        } else {//非“天前”格式
            commentHolder.tvTime.setText(timeFormatText);
        }

        // Cancels any earlier Glide load on this recycled ImageView, so an earlier row's avatar
        // cannot arrive in a row whose user has no file.
        Glide.with(context).clear(commentHolder.ivComment);
        // A reply with no user is labelled "官方客服" (official customer service) and gets no avatar
        // load.
        if (replyList.get(i).getUser() == null) {
                commentHolder.tvComment.setText("官方客服");
        } else {
            commentHolder.tvComment.setText(replyList.get(i).getUser().getNickname());
             if (replyList.get(i).getUser().getFile() != null) {
                 Glide.with(context).load(ficpath+replyList.get(i).getUser().getFile().getPath())
                         .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(commentHolder.ivComment);
            }

        }

        commentHolder.rvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Rebuilt on every bind from the reply's file paths. PictureAdapter receives them with
        // bean.getFicPath() as the prefix.
        listImg = new ArrayList<>();
        for (int j = 0; j < replyList.get(i).getFiles().size(); j++) {
            listImg.add(replyList.get(i).getFiles().get(j).getPath());
        }
        PictureAdapter pictureAdapter = new PictureAdapter(bean.getFicPath(), listImg);
        commentHolder.rvImg.setAdapter(pictureAdapter);

        commentHolder.tvContent2.setText(replyList.get(i).getContent());
        commentHolder.tvZanNum.setText(replyList.get(i).getPraiseNum()+"");
        commentHolder.tvChikdNum.setText(child.size()+"");
        // Status 0: row 0 shows the header with size answers and hides the line. Any other status:
        // row 0 is marked best with its line shown, and when there is more than one reply, row 1
        // carries the header with size-1 answers. For example, size 5 gives "4条回答", and rows from
        // 2 onward hide both.
        if (bean.getSuggestReply().getStatus()==0) {
            if (i==0){
                commentHolder.llItem.setVisibility(View.VISIBLE);
                commentHolder.tvItem.setText(size + "条回答");
                commentHolder.llLine.setVisibility(View.GONE);
            } else {
                commentHolder.llItem.setVisibility(View.GONE);
                commentHolder.tvBest.setVisibility(View.GONE);
            }

        } else {
            if (i==0){
               commentHolder.tvBest.setVisibility(View.VISIBLE);
               commentHolder.llLine.setVisibility(View.VISIBLE);

            }else {
                commentHolder.llItem.setVisibility(View.GONE);

            }
          if (replyList.size()>1){
              if (i==1){
                  commentHolder.llItem.setVisibility(View.VISIBLE);
                  commentHolder.tvItem.setText(size-1+"条回答");
              }else if(i==0){
                  commentHolder.tvBest.setVisibility(View.VISIBLE);
              }else {
                  commentHolder.llItem.setVisibility(View.GONE);
                  commentHolder.tvBest.setVisibility(View.GONE);
              }
          }
        }
        // Viewer is not the question author, or no userId is stored: praise shows and add hides.
        // The edit control shows only to the reply's own author, and only while the reply has no
        // children and the status is 0. Question author: with status 0 add replaces praise,
        // otherwise praise shows.
        if (userId.isEmpty()||!userId.equals(bean.getSuggestReply().getCusId()+"")) { //不是问题作者
            commentHolder.rlAdd.setVisibility(View.GONE);
             commentHolder.rlZan.setVisibility(View.VISIBLE);
             commentHolder.tvUpdate.setVisibility(View.GONE);
             if (replyList.get(i).getUser() != null && userId.equals(replyList.get(i).getUser().getId() + "")) {
                 //是回答的作者
                 if (child.size() == 0 && bean.getSuggestReply().getStatus() == 0 ) {
                     commentHolder.tvUpdate.setVisibility(View.VISIBLE);
                 } else {
                     commentHolder.tvUpdate.setVisibility(View.GONE);
                 }
            }

        } else { //问题作者

            if (bean.getSuggestReply().getStatus()==0){
                commentHolder.rlZan.setVisibility(View.GONE);
                commentHolder.rlAdd.setVisibility(View.VISIBLE);
            }else {
                commentHolder.rlAdd.setVisibility(View.GONE);
                commentHolder.rlZan.setVisibility(View.VISIBLE);
                commentHolder.tvUpdate.setVisibility(View.GONE);
            }

        }
          // An isFabulous value of "1" marks a reply the user already praised and gets the better
          // icon. Other rows get back the layout's original drawable kept in the holder, so a
          // recycled row does not keep the praised icon.
          if (replyList.get(i).getIsFabulous().equals("1")){
              Drawable drawable = context.getResources().getDrawable(R.mipmap.better);
              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
              commentHolder.tvZanNum.setCompoundDrawables(drawable, null, null, null);
          } else {
              commentHolder.tvZanNum.setCompoundDrawables(commentHolder.zanDrawable, null, null, null);
          }

        commentHolder.tvZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //点赞
                // Without a stored token the tap opens LoginActivity and sends no request.
                if (SPUtils.getInstance().getString("token") == null ||
                        "".equals(SPUtils.getInstance().getString("token"))) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    if (replyList.get(i).getIsFabulous().equals("1")) {
                        ToastUtils.showToast(context,"您已经点过赞了");
                    } else {
                        // upvote is sent with the token and the reply id. On success only the
                        // views change: the icon switches and the shown count becomes
                        // getPraiseNum()+1, for example 7 becomes 8.
                        Call<BaseBean> praise = RetrofitUtils.getInstance().getServer().upvote(SPUtils.
                                getInstance().getString("token"), replyList.get(i).getId() + "");
                        praise.enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                BaseBean bean = response.body();
                                // A missing body gives the same generic error toast as a network
                                // failure. A body that reports failure shows the server's own
                                // message.
                                if (bean == null) {
                                    ToastUtils.showToast(context,"操作错误");
                                } else if (bean.isSuccess()) {
                                    ToastUtils.showToast(context,"点赞成功");
                                    Drawable drawable = context.getResources().getDrawable(R.mipmap.better);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    commentHolder.tvZanNum.setCompoundDrawables(drawable, null, null, null);
                                    commentHolder.tvZanNum.setText(replyList.get(i).getPraiseNum()+1+"");
                                } else {
                                    ToastUtils.showToast(context,bean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                ToastUtils.showToast(context,"操作错误");
                            }
                        });
                    }
                }
            }
        });
        // The add control and the child-count label both send type 0 with empty content for this
        // reply.
        commentHolder.tvAdd.setOnClickListener(new View.OnClickListener() {  //添加问题
            @Override
            public void onClick(View v) {
                //添加问题
                click.onDiscussClick(replyList.get(i).getId(),0,"");
            }
        });
        commentHolder.tvChikdNum.setOnClickListener(new View.OnClickListener() { //添加问题
            @Override
            public void onClick(View v) {
                //添加问题
                click.onDiscussClick(replyList.get(i).getId(),0,"");
            }
        });

        // Sends type 1 for this reply; the listener decides what accepting does.
        commentHolder.accept.setOnClickListener(new View.OnClickListener()  { //采纳
            @Override
            public void onClick(View v) {

                //采纳
                 click.onDiscussClick(replyList.get(i).getId(),1,"");

            }
        });
        commentHolder.tvUpdate.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                 // Passes the reply's current text so the listener can prefill an edit.
                 click.onDiscussClick(replyList.get(i).getId(),2,replyList.get(i).getContent());
            }
        });

        // With more than three children only a subList view of the first three is bound, and the
        // toggle reads "查看N条回复". For example, 7 children show 3 and the label reads "查看4条回复". With
        // three or fewer, all are bound and the toggle hides.
        num2 = child.size() - 3;
        if (child.size() > 3) {
            discussAdater = new DiscussAdater(ficpath, child.subList(0, 3));
            commentHolder.llComment.setVisibility(View.VISIBLE);
            commentHolder.tvCommentNum.setText("查看" + num2 + "条回复");
            commentHolder.ivOpen.setImageResource(R.mipmap.arrow_down);
            // isClick is one field for the whole adapter, so the toggle below reads each row's
            // state from its own label instead.
            isClick = true;
        } else {
            discussAdater = new DiscussAdater(ficpath, child);
            commentHolder.llComment.setVisibility(View.GONE);

        }

        // A new manager is made on each bind because one LayoutManager cannot be attached to two
        // RecyclerViews.
        commentHolder.rvDiscuss.setLayoutManager(manager);
        commentHolder.rvDiscuss.setAdapter(discussAdater);



        commentHolder.llComment.setOnClickListener(new View.OnClickListener() { //展开
            @Override
            public void onClick(View v) {
                // Reads this row's children again from replyList, because the shared child field
                // holds whichever row was bound last.
                child = replyList.get(i).getChild();
                num = child.size() - 3;
                // A label reading "收起" (collapse) means the list is expanded, so this tap
                // collapses it to three and restores the count text. Any other label expands to
                // the full list with the up arrow. Because the state is recomputed here on each
                // tap, the flip below does not decide the next tap.
                isClick = !"收起".contentEquals(commentHolder.tvCommentNum.getText());
                //收起  查询  展开
                if (isClick) {
                    discussAdater = new DiscussAdater(ficpath, child);
                    commentHolder.rvDiscuss.setAdapter(discussAdater);
                    commentHolder.tvCommentNum.setText("收起");
                    commentHolder.ivOpen.setImageResource(R.mipmap.arrow_top);
                } else {
                    commentHolder.tvCommentNum.setText("查看" + num + "个回复");
                    discussAdater = new DiscussAdater(ficpath, child.subList(0, 3));
                    commentHolder.rvDiscuss.setAdapter(discussAdater);
                    commentHolder.ivOpen.setImageResource(R.mipmap.arrow_down);
                }
                isClick = !isClick;

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per reply; replyList must be non-null here.
        return replyList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated comment_item.
     */
    public class CommentHolder extends RecyclerView.ViewHolder{

        private TextView tvItem,tvBest;
        private LinearLayout llItem;
        private TextView tvComment;
        private ImageView ivComment;
        private TextView tvTime;
        private RecyclerView rvImg;
        private TextView tvContent2;
        private TextView tvAdd,accept;
        private TextView tvZanNum;
        private TextView tvChikdNum;
        private RelativeLayout rlZan, rlAdd;
        private RecyclerView rvDiscuss;
        private TextView tvUpdate;
        private TextView tvCommentNum;
        private ImageView ivOpen;
        private LinearLayout llComment;
        private LinearLayout llLine;
        private Drawable zanDrawable;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
            tvBest = itemView.findViewById(R.id.tv_best);
            llItem = itemView.findViewById(R.id.ll_item);
            tvComment = itemView.findViewById(R.id.tv_comment);
            ivComment = itemView.findViewById(R.id.iv_comment);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent2 = itemView.findViewById(R.id.tv_content2);
            tvAdd =itemView. findViewById(R.id.tv_add);
            accept = itemView.findViewById(R.id.accept);
            rlAdd = itemView.findViewById(R.id.rl_add);
            tvUpdate = itemView.findViewById(R.id.tv_update_question);
            tvZanNum = itemView.findViewById(R.id.tv_zan_num);
            // Captured before any bind changes the left drawable, so rows the user has not praised
            // can be reset to it.
            zanDrawable = tvZanNum.getCompoundDrawables()[0];
            tvChikdNum = itemView.findViewById(R.id.tv_chikd_num);
            rlZan = itemView.findViewById(R.id.rl_zan);
            rvDiscuss = itemView.findViewById(R.id.rv_discuss);
            tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
            ivOpen = itemView.findViewById(R.id.iv_open);
            llComment =  itemView.findViewById(R.id.ll_comment);
            llLine = itemView.findViewById(R.id.ll_line);
            rvImg = itemView.findViewById(R.id.rv_item);

        }
    }
}
