/*
 * Shows one analysis row for each question in the third constructor list. Each row uses either a
 * TextView or a WebView. An empty analysis shows a short placeholder. Text without "<" is shown as
 * plain text after the question number. Anything else is loaded into the WebView as HTML, and the
 * first video tag's controls attribute gets a full-width style added before it.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;

import java.util.List;

public class MoldLookAnswerContentAdapter extends RecyclerView.Adapter<MoldLookAnswerContentAdapter.MoldLookAnswerContentHolder> {


    /**
     * Supplies the row count and the analysis text for each position.
     */
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> moldBean;
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBeans;
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> erroritems;

    private Context context;//上下文


    public MoldLookAnswerContentAdapter(List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> erroritems , List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBeans, List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> moldBean) {
        this.itemsBeans = itemsBeans;
        this.erroritems = erroritems;
    this.moldBean = moldBean;
    }



    @NonNull
    @Override
    public MoldLookAnswerContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.look_answer_content_item_b1,parent,false);
        return new MoldLookAnswerContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoldLookAnswerContentHolder holder, int position) {
        if(!TextUtils.isEmpty(moldBean.get(position).getQuestionAnalysis())) {
            // The presence of any "<" is the only test for HTML; for question 4 with analysis "see
            // rule" the text reads "4:see rule" and the WebView is hidden.
            if (moldBean.get(position).getQuestionAnalysis().indexOf("<") == -1) {
                holder.tvContent.setText(moldBean.get(position).getQuestionNum() + ":"+ moldBean.get(position).getQuestionAnalysis());
                holder.webContent.setVisibility(View.GONE);
            } else{
        // The text is cleared because a recycled holder may still show plain text from an earlier
        // row.
        holder.tvContent.setText("");
        holder.webContent.setVisibility(View.VISIBLE);
        if (moldBean.get(position).getQuestionAnalysis().indexOf("<video") == -1){
            // A null base URL means the HTML is loaded with no page origin for relative links.
            holder.webContent.loadDataWithBaseURL(null, moldBean.get(position).getQuestionAnalysis(), "text/html; charset=UTF-8", "utf-8", null);

        }else{
            // make embedded videos fill the width of the web view
            String[] split = moldBean.get(position).getQuestionAnalysis().split("controls", 2);
            // Splitting with limit 2 changes only the first "controls". For example, '<video
            // src="a.mp4" controls>' gives split[0] '<video src="a.mp4" ' and split[1] '>'. The
            // result is '<video src="a.mp4" style="width:100%" controls >'.
            String content = split[0]+"style=\"width:100%\" controls "+split[1];

            holder.webContent.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);

        }
    }

        }else {
                // An empty or null analysis shows the placeholder and hides the WebView so old
                // HTML from a recycled row is not shown.
                holder.tvContent.setText( "略");
                holder.webContent.setVisibility(View.GONE);

            }

    }//绑定页面


    @Override
    public int getItemCount() {
        // The row count follows the question list size.
        return moldBean.size();
    }

    public class MoldLookAnswerContentHolder extends RecyclerView.ViewHolder{

        private TextView tvContent;
        private WebView webContent;

        public MoldLookAnswerContentHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            webContent = itemView.findViewById(R.id.web_content);

        }
    }
}
