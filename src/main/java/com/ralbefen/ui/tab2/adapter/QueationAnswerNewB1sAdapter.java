/*
 * Shows the answer options of one question as RecyclerView rows, taking them from whichever of
 * four option lists is non-null, and records which options the learner picks. Binding fills each
 * row with the option letter and either text or one image taken from an <img> tag. It then sets
 * the row's state from per-item check flags (tag 1), from the keyList position set (other tags),
 * or, in the mold and stage lists when isAnswer is "yes", from the letters in useAnswer. A click
 * toggles the position in multipleAnswer, rebinds through changeSelected, writes the picked
 * letters to Constants.userAnswer and reports the item id to OnAswerClick.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;
import com.ralbefen.utils.MyImagview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The four item lists are alternatives. Binding and getItemCount test them in the order
 * errorItems, itemsBeans, moldBean, stageBean. The click handler tests itemsBeans before
 * errorItems, and then moldBean and stageBean.
 */
public class QueationAnswerNewB1sAdapter extends RecyclerView.Adapter<QueationAnswerNewB1sAdapter.QueationAnswerNewB1sHolder>{
    private Map<Integer, String> listMap;
    private Context context;
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> itemsBeans;
    /**
     * Compared with "yes" through equals in the mold and stage binds and in every click, so it
     * must be non-null whenever those paths run.
     */
    private String isAnswer;
    private int rightAnswer;
    /**
     * Row index decoded from a single letter of useAnswer, A as 0 through F as 5. It is a field,
     * so a letter outside A to F keeps the earlier value, which starts at 0.
     */
    private int userAnswer;
    private String questionAnswer;
    private OnAswerClick aswerClick;
    private List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> errorItems;
    /**
     * Letters read only when isAnswer is "yes". In tag 1 mode it holds one letter; otherwise it is
     * split on commas, as in "A,C".
     */
    private String useAnswer;
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> moldBean;
    /**
     * When 1, rows draw from each item's own check flag, and checking one row clears the flags of
     * all others. Any other value draws from keyList instead.
     */
    int tag;
    /**
     * Used only to inflate rows. Color lookups go through context, which onCreateViewHolder fills
     * in.
     */
    private Context contexts;
    private List<StageTestListBean.EntityBean.QuestionListBean.ItemsBean> stageBean;

    /**
     * Any list may be null. stageBean is the fallback when the other three are null, so in that
     * case it must be non-null or binding and counting fail.
     */
    public QueationAnswerNewB1sAdapter(Context contexts, List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> itemsBeans, List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> errorItems, List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> moldBean, List<StageTestListBean.EntityBean.QuestionListBean.ItemsBean> stageBean, Context context, String isAnswers, String questionAnswers, String useAnswer, int tag) {
        this.isAnswer=isAnswers;
        this.questionAnswer=questionAnswers;
        this.itemsBeans = itemsBeans;
        this.errorItems=errorItems;
        this.useAnswer=useAnswer;
        this.moldBean=moldBean;
        this.tag=tag;
        this.contexts=contexts;
        this.stageBean=stageBean;
    }

    /**
     * Must be called before any row is clicked, because each click path that reports a choice
     * calls this listener directly.
     */
    public void setAswerClick(OnAswerClick aswerClick) {
        this.aswerClick = aswerClick;
    }

    /**
     * Holds one option row: cb shows the option letter and its checked state, answer shows text
     * content, and imgContent shows image content.
     */
    public class QueationAnswerNewB1sHolder extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView answer;
        private WebView web;
        private MyImagview imgContent;

        public QueationAnswerNewB1sHolder(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
            answer = itemView.findViewById(R.id.answer);
            web = itemView.findViewById(R.id.web);
            imgContent=itemView.findViewById(R.id.img_content);
        }
    }
    //定义接口来传参
    public interface OnAswerClick {
        /**
         * Receives the id of the clicked item and its row position.
         */
        void OnAswerClick(int complette, int position);
    }
    //定义方法刷新recycler
    int selectedIndex = 50;
    public void changeSelected(int positions) { //刷新方法
        selectedIndex = positions;
        notifyDataSetChanged();
    }
    List<Integer> keyList;
    /**
     * Copies the selected positions into keyList and rebinds every row. With tag not 1, rows whose
     * position is in keyList are drawn checked with white text, and all others unchecked with
     * black text.
     */
    public void changeSelected(Set<Integer> positions){ //刷新方法
        keyList=new ArrayList<>(positions);
        notifyDataSetChanged();
    }

    @Override
    public QueationAnswerNewB1sAdapter.QueationAnswerNewB1sHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stored for the color lookups in onBindViewHolder and the click handler, so a holder must
        // be created before any row is bound.
        context=viewGroup.getContext();
        View view = LayoutInflater.from(contexts).inflate(R.layout.answer_new_item, viewGroup, false);
        return new QueationAnswerNewB1sAdapter.QueationAnswerNewB1sHolder(view);
    }
    /**
     * Comma-joined letters rebuilt on each click, then copied into Constants.userAnswer.
     */
    private String myAnswerMap="";
    /**
     * Selected row positions mapped to their letters. It survives across binds and clicks, so it
     * accumulates the current selection.
     */
    private HashMap<Integer, String> multipleAnswer = new HashMap<Integer, String>();
    @Override
    public void onBindViewHolder(@NonNull final QueationAnswerNewB1sHolder queationAnswerNewB1sHolder, @SuppressLint("RecyclerView") final int ps) {
        // The four branches below repeat one layout step with different lists. The mold and stage
        // branches add the isAnswer "yes" highlight.
        if(errorItems!=null){
            queationAnswerNewB1sHolder.cb.setText(errorItems.get(ps).getQuestionItemType());
            // Content with no "<img" substring is shown as plain text. Otherwise only the first
            // src value is loaded as an image.
            if(errorItems.get(ps).getQuestionItemContent().indexOf("<img") == -1){
                //显示文本
                queationAnswerNewB1sHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewB1sHolder.web.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.answer.setText(errorItems.get(ps).getQuestionItemContent());
            }else{
                //显示图片
                queationAnswerNewB1sHolder.answer.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.VISIBLE);
                // Takes the text after the first src= up to the next "/>", then trims one
                // character from each end to drop the quotes. For <img src="a.png"/>, s[1] is
                // "a.png"/>, s1[0] is "a.png", then "a.png, then a.png. Content with "<img" but no
                // "src=" leaves s with one element, so s[1] throws.
                String s[] = errorItems.get(ps).getQuestionItemContent().split("src=");
                String s1[] = s[1].split("/>");
                String s2 = s1[0].substring(0, s1[0].length() - 1);
                String s3 = s2.substring(1, s2.length());
                queationAnswerNewB1sHolder.imgContent.setImageURL(s3);
            }

            // tag 1 reads the item's own flag, which the click handler updates before rebinding,
            // so the checked state survives view recycling.
            if (tag == 1) {
                if (errorItems.get(ps).isCheck()) {
                    queationAnswerNewB1sHolder.cb.setChecked(true);
                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    queationAnswerNewB1sHolder.cb.setChecked(false);
                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                }
            } else {
                // An empty or unset keyList means nothing has been picked yet, so every row is
                // drawn unchecked in black.
                if (keyList != null && keyList.size() > 0) {
                    //不确定下标
                    if (keyList.contains(ps)) {
                        queationAnswerNewB1sHolder.cb.setChecked(true);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewB1sHolder.cb.setChecked(false);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                } else {
                    queationAnswerNewB1sHolder.cb.setChecked(false);
                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                }
            }

        }else if(itemsBeans!=null){
            // Same text-or-image step as the errorItems branch, applied to itemsBeans.
            queationAnswerNewB1sHolder.cb.setText(itemsBeans.get(ps).getQuestionItemType());
            if(itemsBeans.get(ps).getQuestionItemContent().indexOf("<img") == -1){
                //显示文本
                queationAnswerNewB1sHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewB1sHolder.web.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.answer.setText(itemsBeans.get(ps).getQuestionItemContent());
            }else{
                //显示图片
                queationAnswerNewB1sHolder.answer.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.VISIBLE);
                String s[] = itemsBeans.get(ps).getQuestionItemContent().split("src=");
                String s1[] = s[1].split("/>");
                String s2 = s1[0].substring(0, s1[0].length() - 1);
                String s3 = s2.substring(1, s2.length());
                queationAnswerNewB1sHolder.imgContent.setImageURL(s3);
            }

            // Same check-state rules as the errorItems branch: item flag under tag 1, keyList
            // membership otherwise.
            if (tag == 1) {
                if (itemsBeans.get(ps).isCheck()) {
                    queationAnswerNewB1sHolder.cb.setChecked(true);
                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    queationAnswerNewB1sHolder.cb.setChecked(false);
                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                }
            } else {
                if (keyList != null && keyList.size() > 0) {
                    //不确定下标
                    if (keyList.contains(ps)) {
                        queationAnswerNewB1sHolder.cb.setChecked(true);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        queationAnswerNewB1sHolder.cb.setChecked(false);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                } else {
                    queationAnswerNewB1sHolder.cb.setChecked(false);
                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                }
            }

        }else if(moldBean!=null){
            // The moldBean branch shares the text-or-image step, but when isAnswer is "yes" it
            // highlights the stored answer instead of using check state.
            queationAnswerNewB1sHolder.cb.setText(moldBean.get(ps).getQuestionItemType());
            if(moldBean.get(ps).getQuestionItemContent().indexOf("<img") == -1){
                //显示文本
                queationAnswerNewB1sHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewB1sHolder.web.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.answer.setText(moldBean.get(ps).getQuestionItemContent());
            }else{
                //显示图片
                queationAnswerNewB1sHolder.answer.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.VISIBLE);
                String s[] = moldBean.get(ps).getQuestionItemContent().split("src=");
                String s1[] = s[1].split("/>");
                String s2 = s1[0].substring(0, s1[0].length() - 1);
                String s3 = s2.substring(1, s2.length());
                queationAnswerNewB1sHolder.imgContent.setImageURL(s3);
            }
            // In review mode the stored letters are shown by white text on a highlight background.
            // setChecked is not called here.
            if(isAnswer.equals("yes")){
                if (tag==1){
                    // Maps the single letter to a row. For example, "C" gives userAnswer 2, so
                    // only the row at position 2 is highlighted.
                    if (useAnswer!=null){
                        if(useAnswer.equals("A")){
                            userAnswer=0;
                        }else if(useAnswer.equals("B")){
                            userAnswer=1;
                        }else if(useAnswer.equals("C")){
                            userAnswer=2;
                        }else if(useAnswer.equals("D")){
                            userAnswer=3;
                        }else if(useAnswer.equals("E")){
                            userAnswer=4;
                        }else if(useAnswer.equals("F")){
                            userAnswer=5;
                        }
                    }
                    // The null test repeats here because userAnswer keeps a value even when
                    // useAnswer is null, and without it that row would still be highlighted.
                    if(ps==userAnswer){
                        if (useAnswer!=null) {
                            queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                            queationAnswerNewB1sHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                        }
                    }
                }else{
                    if (useAnswer!=null){
                        // Each comma-separated letter is handled in turn, so several rows can be
                        // highlighted for a multi-answer question.
                        List<String> list = Arrays.asList(useAnswer.split(","));
                        for (int i=0;i<list.size();i++){
                            String s = list.get(i);
                            if (s.equals("A")){
                                moreCheck=7;
                            }else if(s.equals("B")){
                                moreCheck=1;
                            }else if(s.equals("C")){
                                moreCheck=2;
                            }else if(s.equals("D")){
                                moreCheck=3;
                            }else if(s.equals("E")){
                                moreCheck=4;
                            }else if(s.equals("F")){
                                moreCheck=5;
                            }else if(s.equals("G")){
                                moreCheck=6;
                            }
                            // For useAnswer "A,C": A sets moreCheck to 7, then 0, highlighting row
                            // 0. C sets it to 2, highlighting row 2. Every other row keeps its
                            // background.
                            if(moreCheck==7){
                                moreCheck=0;
                                if(moreCheck==ps){
                                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewB1sHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            }else{
                                // Rows other than the first are matched by the decoded index of
                                // the current letter.
                                if(moreCheck==ps&&!s.equals("A")){
                                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewB1sHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            }
                        }
                    }
                }
            }else{
                // Outside review mode, the mold rows use the same check-state rules as the other
                // lists.
                if (tag==1){
                    if (moldBean.get(ps).isCheck()){
                        queationAnswerNewB1sHolder.cb.setChecked(true);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    }else{
                        queationAnswerNewB1sHolder.cb.setChecked(false);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }else{
                    // Membership in keyList comes from the positions pushed in by changeSelected
                    // after each click.
                    if (keyList!=null&&keyList.size()>0){
                        //不确定下标
                        if (keyList.contains(ps)){
                            queationAnswerNewB1sHolder.cb.setChecked(true);
                            queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                        }else{
                            queationAnswerNewB1sHolder.cb.setChecked(false);
                            queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }else{
                        queationAnswerNewB1sHolder.cb.setChecked(false);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            }
        }else{
            // The stageBean branch mirrors the moldBean branch step for step, including the
            // text-or-image choice and the review-mode highlight.
            queationAnswerNewB1sHolder.cb.setText(stageBean.get(ps).getQuestionItemType());
            if(stageBean.get(ps).getQuestionItemContent().indexOf("<img") == -1){
                //显示文本
                queationAnswerNewB1sHolder.answer.setVisibility(View.VISIBLE);
                queationAnswerNewB1sHolder.web.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.answer.setText(stageBean.get(ps).getQuestionItemContent());
            }else{
                //显示图片
                queationAnswerNewB1sHolder.answer.setVisibility(View.GONE);
                queationAnswerNewB1sHolder.imgContent.setVisibility(View.VISIBLE);
                String s[] = stageBean.get(ps).getQuestionItemContent().split("src=");
                String s1[] = s[1].split("/>");
                String s2 = s1[0].substring(0, s1[0].length() - 1);
                String s3 = s2.substring(1, s2.length());
                queationAnswerNewB1sHolder.imgContent.setImageURL(s3);
            }
            // Review mode for stage items highlights letters from useAnswer the same way the mold
            // branch does.
            if(isAnswer.equals("yes")){
                if (tag==1){
                    // Same letter-to-row decoding as the mold branch: A to F become 0 to 5.
                    if (useAnswer!=null){
                        if(useAnswer.equals("A")){
                            userAnswer=0;
                        }else if(useAnswer.equals("B")){
                            userAnswer=1;
                        }else if(useAnswer.equals("C")){
                            userAnswer=2;
                        }else if(useAnswer.equals("D")){
                            userAnswer=3;
                        }else if(useAnswer.equals("E")){
                            userAnswer=4;
                        }else if(useAnswer.equals("F")){
                            userAnswer=5;
                        }
                    }
                    // The row is highlighted only when its position equals the decoded index and
                    // an answer string exists.
                    if(ps==userAnswer){
                        if (useAnswer!=null) {
                            queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                            queationAnswerNewB1sHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                        }
                    }
                }else{
                    if (useAnswer!=null){
                        // Multiple letters are split on commas, and each is decoded against
                        // moreCheck in turn.
                        List<String> list = Arrays.asList(useAnswer.split(","));
                        for (int i=0;i<list.size();i++){
                            String s = list.get(i);
                            if (s.equals("A")){
                                moreCheck=7;
                            }else if(s.equals("B")){
                                moreCheck=1;
                            }else if(s.equals("C")){
                                moreCheck=2;
                            }else if(s.equals("D")){
                                moreCheck=3;
                            }else if(s.equals("E")){
                                moreCheck=4;
                            }else if(s.equals("F")){
                                moreCheck=5;
                            }else if(s.equals("G")){
                                moreCheck=6;
                            }
                            // As in the mold branch, A passes through 7 to 0 so that row 0 can
                            // match.
                            if(moreCheck==7){
                                moreCheck=0;
                                if(moreCheck==ps){
                                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewB1sHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            }else{
                                if(moreCheck==ps&&!s.equals("A")){
                                    queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                                    queationAnswerNewB1sHolder.cb.setBackgroundResource(R.drawable.simulation_question_onclick_check);
                                }
                            }
                        }
                    }
                }
            }else{
                // Outside review mode, the stage check state follows the item flag under tag 1, or
                // keyList otherwise.
                if (tag==1){
                    if (stageBean.get(ps).isCheck()){
                        queationAnswerNewB1sHolder.cb.setChecked(true);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                    }else{
                        queationAnswerNewB1sHolder.cb.setChecked(false);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }else{
                    if (keyList!=null&&keyList.size()>0){
                        //不确定下标
                        if (keyList.contains(ps)){
                            queationAnswerNewB1sHolder.cb.setChecked(true);
                            queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.white));
                        }else{
                            queationAnswerNewB1sHolder.cb.setChecked(false);
                            queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }else{
                        queationAnswerNewB1sHolder.cb.setChecked(false);
                        queationAnswerNewB1sHolder.cb.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
            }
        }

            listMap = new TreeMap<Integer, String>();
            // A new listener is set on every bind, so the listener captures the current ps and
            // holder of the recycled view.
            queationAnswerNewB1sHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // In review mode the checkbox is made unclickable and not toggled. The rest of
                    // the handler still runs, so the map, Constants.userAnswer and the callback
                    // are still updated.
                    if (isAnswer.equals("yes")){
                        queationAnswerNewB1sHolder.cb.setClickable(false);
                    }else{
                        // Toggles the checkbox, then sets white text when it is now checked and
                        // black text when it is not.
                        queationAnswerNewB1sHolder.cb.setChecked(!queationAnswerNewB1sHolder.cb.isChecked());
                        queationAnswerNewB1sHolder.cb.setTextColor(queationAnswerNewB1sHolder.cb.isChecked() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.black));
                    }
                    // Click handling tries itemsBeans first, then errorItems, then the mold and
                    // stage lists.
                    if (itemsBeans!=null){
                        // Sets the clicked item's flag to the new checkbox state. A checking click
                        // also clears every other item's flag, leaving at most one flag set; an
                        // unchecking click leaves the other flags as they are.
                        if(tag==1) {
                            for (int j = 0; j < itemsBeans.size(); j++) {
                                if(ps==j){
                                    itemsBeans.get(ps).setCheck(queationAnswerNewB1sHolder.cb.isChecked());
                                }else{
                                    if(queationAnswerNewB1sHolder.cb.isChecked()) {
                                        itemsBeans.get(j).setCheck(!queationAnswerNewB1sHolder.cb.isChecked());
                                    }
                                }
                            }
                        }
                        // A position already in the map is removed. Otherwise positions 0 to 5 are
                        // added with the letters A to F, and positions from 6 up are not added.
                        if(multipleAnswer.containsKey(ps)){
                            multipleAnswer.remove(ps);
                        }else{
                            if (ps==0){
                                multipleAnswer.put(ps, "A");
                            }else if(ps==1){
                                multipleAnswer.put(ps, "B");
                            }else if(ps==2){
                                multipleAnswer.put(ps, "C");
                            }else if(ps==3){
                                multipleAnswer.put(ps, "D");
                            }else if(ps==4){
                                multipleAnswer.put(ps, "E");
                            }else if(ps==5){
                                multipleAnswer.put(ps, "F");
                            }
                        }
                        // Rebinds every row from the current map keys, so in non-tag-1 mode the
                        // selected rows redraw as checked.
                        changeSelected(multipleAnswer.keySet());
                        if(multipleAnswer!=null||multipleAnswer.size()>0){
                            // Rebuilds the string from scratch on each click. With positions 0 and
                            // 2 selected it becomes "A,C,", with a trailing comma, in the map's
                            // key iteration order.
                            myAnswerMap = "";
                            for (Integer order : multipleAnswer.keySet()) {
                                myAnswerMap=myAnswerMap+multipleAnswer.get(order)+",";
                            }
                            // Constants.userAnswer is a static field, so the latest selection is
                            // visible to other code after each click.
                            Constants.userAnswer=myAnswerMap;
                        }else{
                            Constants.userAnswer="";
                        }
                        // Reports the clicked item's id together with its row position.
                        aswerClick.OnAswerClick(itemsBeans.get(ps).getId(), ps);
                    }else if(errorItems!=null){
                        // errorItems clicks follow the same steps: flag update under tag 1, map
                        // toggle, rebind, stored letters, then callback.
                        if(tag==1) {
                            for (int j = 0; j < errorItems.size(); j++) {
                                if(ps==j){
                                    errorItems.get(ps).setCheck(queationAnswerNewB1sHolder.cb.isChecked());
                                }else{
                                    if(queationAnswerNewB1sHolder.cb.isChecked()) {
                                        errorItems.get(j).setCheck(!queationAnswerNewB1sHolder.cb.isChecked());
                                    }
                                }
                            }
                        }
                        if(multipleAnswer.containsKey(ps)){
                            multipleAnswer.remove(ps);
                        }else{
                            if (ps==0){
                                multipleAnswer.put(ps, "A");
                            }else if(ps==1){
                                multipleAnswer.put(ps, "B");
                            }else if(ps==2){
                                multipleAnswer.put(ps, "C");
                            }else if(ps==3){
                                multipleAnswer.put(ps, "D");
                            }else if(ps==4){
                                multipleAnswer.put(ps, "E");
                            }else if(ps==5){
                                multipleAnswer.put(ps, "F");
                            }
                        }
                        changeSelected(multipleAnswer.keySet());
                        if(multipleAnswer!=null||multipleAnswer.size()>0){
                            myAnswerMap = "";
                            for (Integer order : multipleAnswer.keySet()) {
                                myAnswerMap=myAnswerMap+multipleAnswer.get(order)+",";
                            }
                            Constants.userAnswer=myAnswerMap;
                        }else{
                            Constants.userAnswer="";
                        }
                        aswerClick.OnAswerClick(errorItems.get(ps).getId(), ps);
                    }else{
                        // The mold flags are updated only when moldBean exists and tag is 1, using
                        // the same clear-others rule.
                        if(moldBean!=null&&tag==1) {
                            for (int j = 0; j < moldBean.size(); j++) {
                                if(ps==j){
                                    moldBean.get(ps).setCheck(queationAnswerNewB1sHolder.cb.isChecked());
                                }else{
                                    if(queationAnswerNewB1sHolder.cb.isChecked()) {
                                        moldBean.get(j).setCheck(!queationAnswerNewB1sHolder.cb.isChecked());
                                    }
                                }
                            }
                        }
                        // The map toggle and letter assignment are shared by the mold and stage
                        // lists and run before the stage-only steps below.
                        if(multipleAnswer.containsKey(ps)){
                            multipleAnswer.remove(ps);
                        }else{
                            if (ps==0){
                                multipleAnswer.put(ps, "A");
                            }else if(ps==1){
                                multipleAnswer.put(ps, "B");
                            }else if(ps==2){
                                multipleAnswer.put(ps, "C");
                            }else if(ps==3){
                                multipleAnswer.put(ps, "D");
                            }else if(ps==4){
                                multipleAnswer.put(ps, "E");
                            }else if(ps==5){
                                multipleAnswer.put(ps, "F");
                            }
                        }
                        // Rebinds before the stage flags are set below, so in tag 1 mode stage
                        // rows redraw from their flags as they were before this click.
                        changeSelected(multipleAnswer.keySet());
                        if(multipleAnswer!=null||multipleAnswer.size()>0){
                            myAnswerMap = "";
                            for (Integer order : multipleAnswer.keySet()) {
                                myAnswerMap=myAnswerMap+multipleAnswer.get(order)+",";
                            }
                            Constants.userAnswer=myAnswerMap;
                        }else{
                            Constants.userAnswer="";
                        }
                        // Only stageBean gets the callback here. With moldBean, the flags, the map
                        // and Constants.userAnswer change but no callback fires.
                        if(stageBean!=null){
                            // Applies the same single-selection flag update to the stage items as
                            // the other lists.
                            if(tag==1) {
                                for (int j = 0; j < stageBean.size(); j++) {
                                    if(ps==j){
                                        stageBean.get(ps).setCheck(queationAnswerNewB1sHolder.cb.isChecked());
                                    }else{
                                        if(queationAnswerNewB1sHolder.cb.isChecked()) {
                                            stageBean.get(j).setCheck(!queationAnswerNewB1sHolder.cb.isChecked());
                                        }
                                    }
                                }
                            }
                            // Reports the stage item's id and the clicked position.
                            aswerClick.OnAswerClick(stageBean.get(ps).getId(), ps);
                        }
                    }
                }
            });

    }
    /**
     * Index decoded from each letter of useAnswer during binding. It is a field, so a letter
     * outside A to G keeps the value left by the previous letter or bind.
     */
    private int moreCheck;
    @Override
    public int getItemCount() {
        // Returns the size of the first non-null list in the same order binding uses, so row count
        // and bound data come from the same list.
        if(errorItems!=null){
            return errorItems.size();
        }else if(itemsBeans!=null){
            return itemsBeans.size();
        }else if(moldBean!=null){
            return moldBean.size();
        }else{
            return stageBean.size();
        }
    }
}
