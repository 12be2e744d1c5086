/*
 * Shows a list of questions, one per row, with the stem in a WebView and the options in a nested
 * RecyclerView, and grades an answer when an option is tapped. The rows come from one of four
 * lists given to the constructor: onBindViewHolder and getItemCount check erroritems, then
 * itemsBeans, then moldBean, and otherwise use entityBeanList. For every source but moldBean, a
 * tap calls setExplain. setExplain turns the option ids of the correct answer into letters and
 * compares them with the pick, or with Constants.userAnswer for multiple choice. It then writes 1
 * or 2 into Constants.mapsList and reports the outcome through the setonClick listener. listMap
 * and letter are single fields that are rebuilt on every bind, so a tap is graded against what was
 * picked after the most recent bind of any row.
 */
package com.ralbefen.ui.tab2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.ui.tab2.bean.MkErrorListBean;
import com.ralbefen.ui.tab2.bean.MkQuestionListBean;
import com.ralbefen.ui.tab2.bean.MoldLookAnswerBean;
import com.ralbefen.ui.tab2.bean.StageTestListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Outer adapter for question rows; the options of each row are shown by a separate
 * QueationAnswerNewB1sAdapter that is built fresh on every bind.
 */
public class QuestionNewB1Adapter extends RecyclerView.Adapter<QuestionNewB1Adapter.QuestionNewB1Holder> {
    /**
     * Questions of the itemsBeans source; used only when erroritems is null, in both
     * onBindViewHolder and getItemCount.
     */
    private List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBeans;
    /**
     * Questions of the erroritems source; when non-null it takes priority over every other list in
     * onBindViewHolder and getItemCount.
     */
    private List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean> erroritems;

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView always runs before the first
     * bind, so it is set by the time onBindViewHolder uses it for inflating and layout managers.
     */
    private Context context;
    //记录用户选择的答案
    private Map<Integer, String> listMap;
    private Map<Integer, String> UserAnswer;
    private String myAnswer;
    /**
     * Copy of letterL, so letter.get(a) turns option index a into its letter and indexOf turns a
     * letter back into an index; rebuilt on every bind.
     */
    private List<String> letter;
    /**
     * Holds the correct answer as comma-joined letters after setExplain maps option ids to
     * letters; it is overwritten on each call and passed to the listener.
     */
    private String rightAnswer = "";
    /**
     * Index of the single-choice pick (0 for A, 1 for B and so on), sent to the listener as a
     * string.
     */
    private int userAnswer;
    /**
     * Handed unchanged to every options adapter this class creates; it is not read anywhere else
     * here.
     */
    private String isAnswer;

    /**
     * Twenty-six letters, A to Z, one for each possible option place.
     */
    private String[] letterL = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Receives the outcome of each graded answer; setExplain calls it without a null check, so it
     * must be set before any option can be tapped.
     */
    private setonClick setonClick;
    /**
     * Set to 1 when the graded answer matches rightAnswer and to 0 when it does not; it is passed
     * to the listener.
     */
    private int errorTure;//对错
    /**
     * Mirrors errorTure: 1 point for a match, 0 otherwise.
     */
    private int userScore;//得分
    private QueationAnswerNewB1Adapter queationAnswerNewB1Adapter;

    /**
     * Options adapter of the most recently bound moldBean or entityBeanList row; every such bind
     * overwrites it.
     */
    private QueationAnswerNewB1sAdapter queationAnswerNewB1sAdapter;

    /**
     * Stage-test questions; used when the other three lists are null.
     */
    private List<StageTestListBean.EntityBean.QuestionListBean> entityBeanList;

    /**
     * Questions shown with a saved user answer; rows from this list get no tap listener, so
     * setExplain is never run for them.
     */
    private List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> moldBean;

    /**
     * One list is expected to be non-null and the rest may be null; entityBeanList is the fallback
     * and is used without a null check, so it must be set when the other three are null.
     */
    public QuestionNewB1Adapter( List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean> erroritems, List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean> itemsBeans, List<MoldLookAnswerBean.TkQuestionStemListBean.QuestionListBean> moldBean,List<StageTestListBean.EntityBean.QuestionListBean> entityBeanList, String isAnswer) {
        this.itemsBeans = itemsBeans;
        this.erroritems = erroritems;
        this.isAnswer=isAnswer;
        this.entityBeanList = entityBeanList;
        this.moldBean = moldBean;
    }

    /**
     * Registers the callback that setExplain uses to report each graded answer.
     */
    public void setOnClick(setonClick setonClick) {
        this.setonClick = setonClick;
    }

    @NonNull
    @Override
    public QuestionNewB1Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context for later binds, the options adapters and their layout
        // managers.
        context = parent.getContext();
        // The row layout must contain web_question and rv_options, which the holder looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.answer_new_item_b1, parent, false);
        return new QuestionNewB1Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionNewB1Holder holder, int position) {

        // Rows from the error list: show the stem, build the options adapter and attach a tap
        // listener.
        if (erroritems!=null){

            String questionsB = erroritems.get(position).getQuestionContent();
            // A tag of 1 means single choice; any other tag gets the 【多选】 marker in front of the
            // stem.
            if (erroritems.get(position).getQuestionTag() == 1) {
                //单选
                if (questionsB.indexOf("<img") == -1) {
                    // The stem is the question number, " . ", then the HTML content; for example
                    // number 3 with "<p>x</p>" gives "3 . <p>x</p>". A null base URL is given, and
                    // the content is loaded as UTF-8 HTML.
                    holder.webQuestion.loadDataWithBaseURL(null, erroritems.get(position).getQuestionNum() + " . " + erroritems.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    // Splitting on "<img" and joining the first two pieces puts a style right
                    // after the tag name, so the image is scaled to the WebView width. For
                    // example, "a<img src=x>" becomes "a <img style=... src=x>". A second
                    // "<img" is kept, unstyled, in the second piece.
                    String[] split = questionsB.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, erroritems.get(position).getQuestionNum() + " . " + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }


            } else {
                //多选
                if (questionsB.indexOf("<img") == -1) {
                    // Same as the single-choice case, with the 【多选】 marker between the number and
                    // the content.
                    holder.webQuestion.loadDataWithBaseURL(null, erroritems.get(position).getQuestionNum() + " .【多选】 " + erroritems.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questionsB.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, erroritems.get(position).getQuestionNum() + " . 【多选】" + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }

            }
            // The options go into the slot for this source, and the other slots stay null. The
            // last argument is the tag of the question at position.
            final QueationAnswerNewB1sAdapter queationAnswerNewB1sAdapter = new QueationAnswerNewB1sAdapter(context, null, erroritems.get(position).getItems(),null,null, context,isAnswer,erroritems.get(position).getQuestionAnswer(),null,erroritems.get(position).getQuestionTag());
            // A B1 question lays out its options in a row and an A3/A4 question lays them out in a
            // column; for any other type no manager is set in this bind, so a recycled holder
            // keeps the one from its last bind.
            if (erroritems.get(position).getQuestionType().equals("B1")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.HORIZONTAL, false));
            }else if (erroritems.get(position).getQuestionType().equals("A3/A4")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.VERTICAL, false));
            }
            holder.rvOptions.setAdapter(queationAnswerNewB1sAdapter);
            //TreeMap 按键的升序排序
            listMap = new TreeMap<>();
            // Index i of letter is the letter of option i, so a tap on option 2 means "C".
            letter = new ArrayList<>(Arrays.asList(letterL));//list中的字母与选项中的 对应，选字母就是选择对应的选项

            // The listener captures position, so every tap on this inner list grades the question
            // bound at that position.
            queationAnswerNewB1sAdapter.setAswerClick(new QueationAnswerNewB1sAdapter.OnAswerClick() {
                @Override
                public void OnAswerClick(int pos, int a) {
                    //单选
                    if (erroritems.get(position).getQuestionTag() == 1) {
                        // The option index becomes its letter, for example 1 becomes "B".
                        myAnswer = letter.get(a);
                        // Clearing first leaves exactly one entry, so a single-choice question
                        // holds only the latest pick and setExplain builds a one-letter answer
                        // from it.
                        listMap.clear();
                        listMap.put(a, myAnswer);
                        // Passes the tapped index back to this row's options adapter through
                        // changeSelected.
                        queationAnswerNewB1sAdapter.changeSelected(a);
                        // Grades at once: setExplain reads listMap, which was just filled.
                        setExplain(position);
                    }
                    //多选
                    if (erroritems.get(position).getQuestionTag() == 2) {
                        // Multiple choice puts nothing into listMap here; setExplain grades it
                        // from Constants.userAnswer, which this class never writes.
                        setExplain(position);
                    }

                }
            });
        }else if (itemsBeans!=null) {
            //获取选项
            List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> listdata = itemsBeans.get(position).getItems();
            // The stem text; indexOf on it throws if the content is null.
            String questions = itemsBeans.get(position).getQuestionContent();
            if (itemsBeans.get(position).getQuestionTag() == 1) {
                //单选
                if (questions.indexOf("<img") == -1) {
                    // Stem prefix is "number . ", as in the error-list branch.
                    holder.webQuestion.loadDataWithBaseURL(null, itemsBeans.get(position).getQuestionNum() + " . " + itemsBeans.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questions.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, itemsBeans.get(position).getQuestionNum() + " . " + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }


            } else {
                //多选
                if (questions.indexOf("<img") == -1) {
                    // In this branch both multiple-choice forms use " . 【多选】" as the prefix.
                    holder.webQuestion.loadDataWithBaseURL(null, itemsBeans.get(position).getQuestionNum() + " . 【多选】" + itemsBeans.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questions.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, itemsBeans.get(position).getQuestionNum() + " . 【多选】" + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }
            }

            // Here too the last argument is the tag of the question at position.
            final QueationAnswerNewB1sAdapter queationAnswerNewB1sAdapter = new QueationAnswerNewB1sAdapter(context, listdata, null,null,null, context,isAnswer,itemsBeans.get(position).getQuestionAnswer(),null,itemsBeans.get(position).getQuestionTag());
            // Chooses the option layout from the question type, as in the error-list branch.
            if (itemsBeans.get(position).getQuestionType().equals("B1")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.HORIZONTAL, false));
            }else if (itemsBeans.get(position).getQuestionType().equals("A3/A4")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.VERTICAL, false));
            }
            holder.rvOptions.setAdapter(queationAnswerNewB1sAdapter);
            //TreeMap 按键的升序排序
            listMap = new TreeMap<>();
            UserAnswer = new TreeMap<>();
            letter = new ArrayList<>(Arrays.asList(letterL));//list中的字母与选项中的 对应，选字母就是选择对应的选项

            // Same grading as the error-list branch: tag 1 stores the pick and grades it, and tag
            // 2 grades from Constants.userAnswer.
            queationAnswerNewB1sAdapter.setAswerClick(new QueationAnswerNewB1sAdapter.OnAswerClick() {
                @Override
                public void OnAswerClick(int pos, int a) {
                    //单选
                    if (itemsBeans.get(position).getQuestionTag() == 1) {
                        // Turns the tapped index into its letter before storing it.
                        myAnswer = letter.get(a);
                        listMap.clear();
                        listMap.put(a, myAnswer);
                        queationAnswerNewB1sAdapter.changeSelected(a);
                        setExplain(position);
                    }
                    //多选
                    if (itemsBeans.get(position).getQuestionTag() == 2) {
                        setExplain(position);
                    }

                }
            });
        }else if (moldBean != null){

            // Saved-answer rows: the stem is drawn the same way, but no tap listener is attached.
            String questionsB = moldBean.get(position).getQuestionContent();
            if (moldBean.get(position).getQuestionTag() == 1) {
                //单选
                if (questionsB.indexOf("<img") == -1) {
                    holder.webQuestion.loadDataWithBaseURL(null, moldBean.get(position).getQuestionNum() + " . " + moldBean.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questionsB.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, moldBean.get(position).getQuestionNum() + " . " + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }


            } else {
                //多选
                if (questionsB.indexOf("<img") == -1) {
                    holder.webQuestion.loadDataWithBaseURL(null, moldBean.get(position).getQuestionNum() + " .【多选】 " + moldBean.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questionsB.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, moldBean.get(position).getQuestionNum() + " . 【多选】" + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }

            }
            // A saved answer, when there is one, is passed as its answer string; otherwise null
            // goes in that slot.
            if (moldBean.get(position).getUserAnswer()!=null){
                // The options go into the moldBean slot, the fourth argument, and the other list
                // slots stay null. The new adapter is stored in the shared field, not in a local
                // variable.
                queationAnswerNewB1sAdapter = new QueationAnswerNewB1sAdapter(context, null, null,moldBean.get(position).getItems(),null, context,isAnswer,moldBean.get(position).getQuestionAnswer(),moldBean.get(position).getUserAnswer().getUserAnswerString(),moldBean.get(position).getQuestionTag());

            }else {
                // The same construction with no saved answer string.
                queationAnswerNewB1sAdapter = new QueationAnswerNewB1sAdapter(context, null, null,moldBean.get(position).getItems(),null, context,isAnswer,moldBean.get(position).getQuestionAnswer(),null,moldBean.get(position).getQuestionTag());

            }
            // Layout chosen by question type, as in the other branches.
            if (moldBean.get(position).getQuestionType().equals("B1")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.HORIZONTAL, false));
            }else if (moldBean.get(position).getQuestionType().equals("A3/A4")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.VERTICAL, false));
            }
            // Only a layout manager and adapter are set here; taps on these options never reach
            // setExplain.
            holder.rvOptions.setAdapter(queationAnswerNewB1sAdapter);
            //TreeMap 按键的升序排序
            listMap = new TreeMap<>();
            // letter and listMap are still rebuilt, which clears any pick recorded for the row
            // bound before this one.
            letter = new ArrayList<>(Arrays.asList(letterL));//list中的字母与选项中的 对应，选字母就是选择对应的选项

        }else {
            //阶段测试数据

            String questionsB = entityBeanList.get(position).getQuestionContent();
            // Stage-test rows, used when erroritems, itemsBeans and moldBean are all null.
            if (entityBeanList.get(position).getQuestionTag() == 1) {
                //单选
                if (questionsB.indexOf("<img") == -1) {
                    holder.webQuestion.loadDataWithBaseURL(null, entityBeanList.get(position).getQuestionNum() + " . " + entityBeanList.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questionsB.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, entityBeanList.get(position).getQuestionNum() + " . " + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }


            } else {
                //多选
                if (questionsB.indexOf("<img") == -1) {
                    holder.webQuestion.loadDataWithBaseURL(null, entityBeanList.get(position).getQuestionNum() + " .【多选】 " + entityBeanList.get(position).getQuestionContent(), "text/html; charset=UTF-8", "utf-8", null);

                } else {
                    String[] split = questionsB.split("<img", 2);
                    String orientQuestion = split[0] + " <img style=\"width:auto;max-width:100%\" " + split[1];
                    holder.webQuestion.loadDataWithBaseURL(null, entityBeanList.get(position).getQuestionNum() + " . 【多选】" + orientQuestion, "text/html; charset=UTF-8", "utf-8", null);
                }

            }
            // A saved answer is passed as its string when present, as in the moldBean branch.
            if (entityBeanList.get(position).getUserAnswer()!=null){
                // The options go into the entityBeanList slot, the fifth argument.
                queationAnswerNewB1sAdapter = new QueationAnswerNewB1sAdapter(context, null, null,null,entityBeanList.get(position).getItems(), context,isAnswer,entityBeanList.get(position).getQuestionAnswer(),entityBeanList.get(position).getUserAnswer().getUserAnswerString(),entityBeanList.get(position).getQuestionTag());

            }else {
                queationAnswerNewB1sAdapter = new QueationAnswerNewB1sAdapter(context, null, null,null,entityBeanList.get(position).getItems(), context,isAnswer,entityBeanList.get(position).getQuestionAnswer(),null,entityBeanList.get(position).getQuestionTag());

            }
            // B1 options in a row and A3/A4 options in a column; other types keep whatever manager
            // the holder already has.
            if (entityBeanList.get(position).getQuestionType().equals("B1")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.HORIZONTAL, false));
            }else if (entityBeanList.get(position).getQuestionType().equals("A3/A4")){
                holder.rvOptions.setLayoutManager(new LinearLayoutManager(QuestionNewB1Adapter.this.context, LinearLayoutManager.VERTICAL, false));
            }
            holder.rvOptions.setAdapter(queationAnswerNewB1sAdapter);
            //TreeMap 按键的升序排序
            listMap = new TreeMap<>();
            UserAnswer = new TreeMap<>();
            letter = new ArrayList<>(Arrays.asList(letterL));//list中的字母与选项中的 对应，选字母就是选择对应的选项

            // The shared field is overwritten by every later moldBean or entityBeanList bind, so
            // the listener keeps this local copy; that way changeSelected reaches the adapter of
            // this row rather than that of whichever row was bound last.
            final QueationAnswerNewB1sAdapter rowAdapter = queationAnswerNewB1sAdapter;
            // Grades taps the same way as the other sources, through setExplain with this row's
            // position.
            queationAnswerNewB1sAdapter.setAswerClick(new QueationAnswerNewB1sAdapter.OnAswerClick() {
                @Override
                public void OnAswerClick(int pos, int a) {
                    //单选
                    if (entityBeanList.get(position).getQuestionTag() == 1) {
                        // Single choice keeps only the tapped letter, and listMap ends up with
                        // exactly one entry.
                        myAnswer = letter.get(a);
                        listMap.clear();
                        listMap.put(a, myAnswer);
                        rowAdapter.changeSelected(a);
                        setExplain(position);
                    }
                    //多选
                    if (entityBeanList.get(position).getQuestionTag() == 2) {
                        // Multiple choice is graded from Constants.userAnswer and not from
                        // listMap.
                        setExplain(position);
                    }

                }
            });

        }

    }


    /**
     * Grades the question at position. The source is picked in this order: itemsBeans first, then
     * erroritems, then entityBeanList; moldBean has no branch, because its rows never call this.
     * Each branch builds the pick from listMap, maps the correct answer's option ids to letters,
     * compares the two, records the result and calls the listener.
     */
    public void setExplain(int position) {


        // Branch for the itemsBeans source.
        if (itemsBeans != null) {
            // tempSave collects the picked letters with a trailing comma, for example "B," for a
            // single pick of option 1.
            String tempSave = "";
            String FinalSave = "";
            //循环遍历所有的答案
            for (Integer i : listMap.keySet()) {
                // listMap is a TreeMap, so its keys come out in ascending order and several picks
                // would join as "A,C," whatever order they were tapped in.
                tempSave += letter.get(i) + ",";//list中的字母与选项中的 对应，选字母就是选择对应的选项
                FinalSave += listMap.get(i) + ",";
            }
            // Raw correct answer, made of option ids; the loop below turns them into letters.
            rightAnswer = itemsBeans.get(position).getQuestionAnswer();//得到的是正确答案
            // The option ids come from the question at position.
            List<MkQuestionListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> items = itemsBeans.get(position).getItems();
            // Each option id in the answer string is replaced by the letter of its place. For
            // example, items with ids 101, 102 and 103 turn an answer "102" into "B". Only the
            // first 14 options (A to N) are mapped, and later ids stay as digits. Each id is
            // matched whole, between commas, so an id inside another id is left alone.
            rightAnswer = "," + rightAnswer + ",";
            // Each pass replaces at most one id, the one for place i; places 14 and above match no
            // branch.
            for (int i = 0; i < items.size(); i++) {//把正确答案中的选项id替换为对应字母
                // Each branch handles one place; "," + id + "," matches the id only between the
                // commas added above.
                if (i == 0) {
                    rightAnswer = rightAnswer.replace("," + items.get(0).getId() + ",", ",A,");
                }
                if (i == 1) {
                    rightAnswer = rightAnswer.replace("," + items.get(1).getId() + ",", ",B,");
                }
                if (i == 2) {
                    rightAnswer = rightAnswer.replace("," + items.get(2).getId() + ",", ",C,");

                }
                if (i == 3) {
                    rightAnswer = rightAnswer.replace("," + items.get(3).getId() + ",", ",D,");
                }
                if (i == 4) {
                    rightAnswer = rightAnswer.replace("," + items.get(4).getId() + ",", ",E,");
                }
                if (i == 5) {
                    rightAnswer = rightAnswer.replace("," + items.get(5).getId() + ",", ",F,");
                }
                if (i == 6) {
                    rightAnswer = rightAnswer.replace("," + items.get(6).getId() + ",", ",G,");
                }
                if (i == 7) {
                    rightAnswer = rightAnswer.replace("," + items.get(7).getId() + ",", ",H,");
                }
                if (i == 8) {
                    rightAnswer = rightAnswer.replace("," + items.get(8).getId() + ",", ",I,");
                }
                if (i == 9) {
                    rightAnswer = rightAnswer.replace("," + items.get(9).getId() + ",", ",J,");
                }
                if (i == 10) {
                    rightAnswer = rightAnswer.replace("," + items.get(10).getId() + ",", ",K,");
                }
                if (i == 11) {
                    rightAnswer = rightAnswer.replace("," + items.get(11).getId() + ",", ",L,");
                }
                if (i == 12) {
                    rightAnswer = rightAnswer.replace("," + items.get(12).getId() + ",", ",M,");
                }
                if (i == 13) {
                    rightAnswer = rightAnswer.replace("," + items.get(13).getId() + ",", ",N,");
                }
            }
            // Takes off the wrapping commas again, so ",B," becomes "B" and ",A,C," becomes "A,C".
            rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
            // Single or multiple choice is decided by the tag of the question at position, as in
            // onBindViewHolder.
            if (itemsBeans.get(position).getQuestionTag() == 1) {
                //单选
                if (tempSave.length() > 0) {
                    // Drops the trailing comma of tempSave before comparing; for example "B,"
                    // becomes "B", and it matches a rightAnswer of "B".
                    if (tempSave.substring(0, tempSave.length() - 1).equals(rightAnswer)) {
                        //正确
                        Constants.mapsList.get(itemsBeans.get(position).getQuestionNum() - 1).put(itemsBeans.get(position).getQuestionNum(), 1);
                        // A correct pick scores 1; just above, Constants.mapsList records the
                        // question as 1.
                        errorTure = 1;
                        userScore = 1;
                    } else {
                        //不正确
                        Constants.mapsList.get(itemsBeans.get(position).getQuestionNum() - 1).put(itemsBeans.get(position).getQuestionNum(), 2);
                        errorTure = 0;
                        userScore = 0;
                    }
                }
                // The picked letter without its comma, for example "B".
                String substring = tempSave.substring(0, tempSave.length() - 1);
                // A to F are turned into an index (0 to 5), and any later letter into its
                // place in letter.
                if (substring.equals("A")) {
                    // "A" through "F" give 0 through 5, which is also what letter.indexOf returns
                    // for them.
                    userAnswer = 0;
                } else if (substring.equals("B")) {
                    userAnswer = 1;
                } else if (substring.equals("C")) {
                    userAnswer = 2;
                } else if (substring.equals("D")) {
                    userAnswer = 3;
                } else if (substring.equals("E")) {
                    userAnswer = 4;
                } else if (substring.equals("F")) {
                    userAnswer = 5;
                } else {
                    // Letters after F are looked up by place, so "H" gives 7.
                    userAnswer = letter.indexOf(substring);
                }

                // Reports the pick index as a string, the 1 or 0 outcome, the score and the
                // correct letters; for example a correct tap on B gives (position, "1", 1, 1,
                // "B").
                setonClick.setOnClick(position, userAnswer + "", errorTure, userScore, rightAnswer);

            } else {
                // An empty Constants.userAnswer skips grading, so neither mapsList nor the
                // listener is touched.
                if (Constants.userAnswer.length() > 0) {
                    // The last character of Constants.userAnswer is dropped and the rest must
                    // equal rightAnswer exactly; "A,C," matches "A,C", but "C,A," does not.
                    if (Constants.userAnswer.substring(0, Constants.userAnswer.length() - 1).equals(rightAnswer)) {
                        //正确
                        Constants.mapsList.get(itemsBeans.get(position).getQuestionNum() - 1).put(itemsBeans.get(position).getQuestionNum(), 1);
                        errorTure = 1;
                        userScore = 1;
                    } else {
                        //不正确
                        Constants.mapsList.get(itemsBeans.get(position).getQuestionNum() - 1).put(itemsBeans.get(position).getQuestionNum(), 2);
                        errorTure = 0;
                        userScore = 0;
                    }
                    // The user's multiple-choice letters without the trailing character are sent
                    // to the listener as given.
                    String substring = Constants.userAnswer.substring(0, Constants.userAnswer.length() - 1);

                    // Unlike single choice, the answer is passed as letters and not as an index.
                    setonClick.setOnClick(position, substring, errorTure, userScore, rightAnswer);
                }
            }

            // Logs the whole Constants.mapsList after each grading.
            Log.i("TAG", "setExplain: " + Constants.mapsList);

        } else {
            // Error-list source; it is reached only when itemsBeans is null.
            if (erroritems!=null){
                String tempSave = "";
                String FinalSave = "";
                //循环遍历所有的答案
                for (Integer i : listMap.keySet()) {
                    tempSave += letter.get(i) + ",";//list中的字母与选项中的 对应，选字母就是选择对应的选项
                    FinalSave += listMap.get(i) + ",";
                }
                // Correct answer as option ids, mapped to letters below in the same way as in the
                // itemsBeans branch.
                rightAnswer = erroritems.get(position).getQuestionAnswer();//得到的是正确答案
                List<MkErrorListBean.TkQuestionStemListBean.QuestionListBean.ItemsBean> items = erroritems.get(position).getItems();
                // Wraps the answer in commas so that each id can be matched whole between
                // separators.
                rightAnswer = "," + rightAnswer + ",";
                for (int i = 0; i < items.size(); i++) {//把正确答案中的选项id替换为对应字母
                    if (i == 0) {
                        rightAnswer = rightAnswer.replace("," + items.get(0).getId() + ",", ",A,");
                    }
                    if (i == 1) {
                        rightAnswer = rightAnswer.replace("," + items.get(1).getId() + ",", ",B,");
                    }
                    if (i == 2) {
                        rightAnswer = rightAnswer.replace("," + items.get(2).getId() + ",", ",C,");

                    }
                    if (i == 3) {
                        rightAnswer = rightAnswer.replace("," + items.get(3).getId() + ",", ",D,");
                    }
                    if (i == 4) {
                        rightAnswer = rightAnswer.replace("," + items.get(4).getId() + ",", ",E,");
                    }
                    if (i == 5) {
                        rightAnswer = rightAnswer.replace("," + items.get(5).getId() + ",", ",F,");
                    }
                    if (i == 6) {
                        rightAnswer = rightAnswer.replace("," + items.get(6).getId() + ",", ",G,");
                    }
                    if (i == 7) {
                        rightAnswer = rightAnswer.replace("," + items.get(7).getId() + ",", ",H,");
                    }
                    if (i == 8) {
                        rightAnswer = rightAnswer.replace("," + items.get(8).getId() + ",", ",I,");
                    }
                    if (i == 9) {
                        rightAnswer = rightAnswer.replace("," + items.get(9).getId() + ",", ",J,");
                    }
                    if (i == 10) {
                        rightAnswer = rightAnswer.replace("," + items.get(10).getId() + ",", ",K,");
                    }
                    if (i == 11) {
                        rightAnswer = rightAnswer.replace("," + items.get(11).getId() + ",", ",L,");
                    }
                    if (i == 12) {
                        rightAnswer = rightAnswer.replace("," + items.get(12).getId() + ",", ",M,");
                    }
                    if (i == 13) {
                        rightAnswer = rightAnswer.replace("," + items.get(13).getId() + ",", ",N,");
                    }
                }
                // Takes off the wrapping commas, leaving letters such as "A,C".
                rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
                // Tag 1 grades the listMap pick; any other tag grades Constants.userAnswer.
                if (erroritems.get(position).getQuestionTag() == 1) {
                    //单选
                    if (tempSave.length() > 0) {
                        // Compares the picked letter, without its comma, with the correct letters.
                        // The result goes into Constants.mapsList at index questionNum - 1, under
                        // key questionNum, with 1 for right and 2 for wrong; question 3 writes
                        // into mapsList.get(2).
                        if (tempSave.substring(0, tempSave.length() - 1).equals(rightAnswer)) {
                            //正确
                            Constants.mapsList.get(erroritems.get(position).getQuestionNum() - 1).put(erroritems.get(position).getQuestionNum(), 1);
                            errorTure = 1;
                            userScore = 1;
                        } else {
                            //不正确
                            Constants.mapsList.get(erroritems.get(position).getQuestionNum() - 1).put(erroritems.get(position).getQuestionNum(), 2);
                            errorTure = 0;
                            userScore = 0;
                        }
                    }
                    // Picked letter without its trailing comma, turned into an index below.
                    String substring = tempSave.substring(0, tempSave.length() - 1);
                    if (substring.equals("A")) {
                        userAnswer = 0;
                    } else if (substring.equals("B")) {
                        userAnswer = 1;
                    } else if (substring.equals("C")) {
                        userAnswer = 2;
                    } else if (substring.equals("D")) {
                        userAnswer = 3;
                    } else if (substring.equals("E")) {
                        userAnswer = 4;
                    } else if (substring.equals("F")) {
                        userAnswer = 5;
                    } else {
                        userAnswer = letter.indexOf(substring);
                    }

                    // Reports the outcome for the error-list row.
                    setonClick.setOnClick(position, userAnswer + "", errorTure, userScore, rightAnswer);

                } else {
                    // Multiple choice is graded only when Constants.userAnswer is non-empty.
                    if (Constants.userAnswer.length() > 0) {
                        if (Constants.userAnswer.substring(0, Constants.userAnswer.length() - 1).equals(rightAnswer)) {
                            //正确
                            Constants.mapsList.get(erroritems.get(position).getQuestionNum() - 1).put(erroritems.get(position).getQuestionNum(), 1);
                            errorTure = 1;
                            userScore = 1;
                        } else {
                            //不正确
                            Constants.mapsList.get(erroritems.get(position).getQuestionNum() - 1).put(erroritems.get(position).getQuestionNum(), 2);
                            errorTure = 0;
                            userScore = 0;
                        }
                        String substring = Constants.userAnswer.substring(0, Constants.userAnswer.length() - 1);

                        setonClick.setOnClick(position, substring, errorTure, userScore, rightAnswer);
                    }
                }
                // Logs the marks after grading an error-list question.
                Log.i("TAG", "setExplain: " + Constants.mapsList);

            }else {
                // Stage-test source, used when itemsBeans and erroritems are both null.
                String tempSave = "";
                String FinalSave = "";
                //循环遍历所有的答案
                for (Integer i : listMap.keySet()) {
                    tempSave += letter.get(i) + ",";//list中的字母与选项中的 对应，选字母就是选择对应的选项
                    FinalSave += listMap.get(i) + ",";
                }
                // Correct answer of the stage-test question, as option ids.
                rightAnswer = entityBeanList.get(position).getQuestionAnswer();//得到的是正确答案
                List<StageTestListBean.EntityBean.QuestionListBean.ItemsBean> items = entityBeanList.get(position).getItems();
                // The same id-to-letter mapping as the other branches; only the first 14 places, A
                // to N, are replaced.
                rightAnswer = "," + rightAnswer + ",";
                for (int i = 0; i < items.size(); i++) {//把正确答案中的选项id替换为对应字母
                    if (i == 0) {
                        rightAnswer = rightAnswer.replace("," + items.get(0).getId() + ",", ",A,");
                    }
                    if (i == 1) {
                        rightAnswer = rightAnswer.replace("," + items.get(1).getId() + ",", ",B,");
                    }
                    if (i == 2) {
                        rightAnswer = rightAnswer.replace("," + items.get(2).getId() + ",", ",C,");

                    }
                    if (i == 3) {
                        rightAnswer = rightAnswer.replace("," + items.get(3).getId() + ",", ",D,");
                    }
                    if (i == 4) {
                        rightAnswer = rightAnswer.replace("," + items.get(4).getId() + ",", ",E,");
                    }
                    if (i == 5) {
                        rightAnswer = rightAnswer.replace("," + items.get(5).getId() + ",", ",F,");
                    }
                    if (i == 6) {
                        rightAnswer = rightAnswer.replace("," + items.get(6).getId() + ",", ",G,");
                    }
                    if (i == 7) {
                        rightAnswer = rightAnswer.replace("," + items.get(7).getId() + ",", ",H,");
                    }
                    if (i == 8) {
                        rightAnswer = rightAnswer.replace("," + items.get(8).getId() + ",", ",I,");
                    }
                    if (i == 9) {
                        rightAnswer = rightAnswer.replace("," + items.get(9).getId() + ",", ",J,");
                    }
                    if (i == 10) {
                        rightAnswer = rightAnswer.replace("," + items.get(10).getId() + ",", ",K,");
                    }
                    if (i == 11) {
                        rightAnswer = rightAnswer.replace("," + items.get(11).getId() + ",", ",L,");
                    }
                    if (i == 12) {
                        rightAnswer = rightAnswer.replace("," + items.get(12).getId() + ",", ",M,");
                    }
                    if (i == 13) {
                        rightAnswer = rightAnswer.replace("," + items.get(13).getId() + ",", ",N,");
                    }
                }
                // Removes the wrapping commas added before the mapping.
                rightAnswer = rightAnswer.substring(1, rightAnswer.length() - 1);
                // Single choice is graded from listMap and multiple choice from
                // Constants.userAnswer.
                if (entityBeanList.get(position).getQuestionTag() == 1) {
                    //单选
                    if (tempSave.length() > 0) {
                        if (tempSave.substring(0, tempSave.length() - 1).equals(rightAnswer)) {
                            //正确
                            Constants.mapsList.get(entityBeanList.get(position).getQuestionNum() - 1).put(entityBeanList.get(position).getQuestionNum(), 1);
                            errorTure = 1;
                            userScore = 1;
                        } else {
                            //不正确
                            Constants.mapsList.get(entityBeanList.get(position).getQuestionNum() - 1).put(entityBeanList.get(position).getQuestionNum(), 2);
                            errorTure = 0;
                            userScore = 0;
                        }
                    }
                    // The single picked letter, turned into its index below in the same way as in
                    // the other branches.
                    String substring = tempSave.substring(0, tempSave.length() - 1);
                    if (substring.equals("A")) {
                        userAnswer = 0;
                    } else if (substring.equals("B")) {
                        userAnswer = 1;
                    } else if (substring.equals("C")) {
                        userAnswer = 2;
                    } else if (substring.equals("D")) {
                        userAnswer = 3;
                    } else if (substring.equals("E")) {
                        userAnswer = 4;
                    } else if (substring.equals("F")) {
                        userAnswer = 5;
                    } else {
                        userAnswer = letter.indexOf(substring);
                    }

                    // Sends the pick index, the outcome and the correct letters for this
                    // stage-test row.
                    setonClick.setOnClick(position, userAnswer + "", errorTure, userScore, rightAnswer);

                } else {
                    // Nothing is recorded or reported while Constants.userAnswer is empty.
                    if (Constants.userAnswer.length() > 0) {
                        if (Constants.userAnswer.substring(0, Constants.userAnswer.length() - 1).equals(rightAnswer)) {
                            //正确
                            Constants.mapsList.get(entityBeanList.get(position).getQuestionNum() - 1).put(entityBeanList.get(position).getQuestionNum(), 1);
                            errorTure = 1;
                            userScore = 1;
                        } else {
                            //不正确
                            Constants.mapsList.get(entityBeanList.get(position).getQuestionNum() - 1).put(entityBeanList.get(position).getQuestionNum(), 2);
                            errorTure = 0;
                            userScore = 0;
                        }
                        String substring = Constants.userAnswer.substring(0, Constants.userAnswer.length() - 1);

                        // Reports the multiple-choice letters as entered, without the last
                        // character.
                        setonClick.setOnClick(position, substring, errorTure, userScore, rightAnswer);
                    }
                }
                // Logs the marks after grading a stage-test question.
                Log.i("TAG", "setExplain: " + Constants.mapsList);

            }

        }


    }

    @Override
    public int getItemCount() {
        // Uses the same source order as onBindViewHolder, so the count always matches the list
        // that is bound; entityBeanList is used without a null check.
        if (erroritems!=null){
        return erroritems.size();
        }else if (itemsBeans!=null){
            return itemsBeans.size();
        }else if (moldBean!=null){
            return moldBean.size();
        }else {
            return entityBeanList.size();

        }
    }

    /**
     * Holds the two views of a question row: the stem WebView and the nested options list.
     */
    public class QuestionNewB1Holder extends RecyclerView.ViewHolder {
        //题干
        private WebView webQuestion;
        //选项列表
        private RecyclerView rvOptions;

        public QuestionNewB1Holder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused each time the holder is rebound to another
            // question.
            webQuestion = (WebView) itemView.findViewById(R.id.web_question);
            rvOptions = (RecyclerView) itemView.findViewById(R.id.rv_options);
        }
    }


    /**
     * Callback that receives the result of each graded answer from setExplain.
     */
    public interface setonClick {
        /**
         * userAnswer is an index string for single choice and comma-joined letters for multiple
         * choice; errorTure and userScore are each 1 or 0; rightAnswer holds the correct letters.
         */
        void setOnClick(int position, String userAnswer, int errorTure, int userScore, String rightAnswer);
    }

}
