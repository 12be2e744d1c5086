/*
 * Shows a list of notes in a RecyclerView, each row rendering the question's HTML content, the
 * note text and the note's creation date, with edit, answer and delete actions. Edit taps are
 * passed to the OnUpdateClick listener registered through setOnClick, so it must be set before any
 * edit button is tapped. Answer taps open QuestionErrorDetailActivity with the note's major id
 * plus the day and doQuest values given to the constructor. Delete taps go through a confirmation
 * dialog and then an asynchronous Retrofit deleteNote call, whose result is shown as a toast or
 * written to the log.
 */
package com.ralbefen.ui.tab2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.ralbefen.R;
import com.ralbefen.framework.network.RetrofitUtils;
import com.ralbefen.ui.tab2.activity.QuestionErrorDetailActivity;
import com.ralbefen.ui.tab2.bean.NoteListBean;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.CustomDialog;
import com.ralbefen.utils.HtmlUtils;
import com.ralbefen.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：笔记列表
 */

public class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteListHolder> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Held by reference; getItemCount reads its size and every click handler reads the row's note
     * from it at click time.
     */
    private List<NoteListBean.NotesBean> notes;
    private OnUpdateClick updateClick;
    /**
     * Set from the parent in onCreateViewHolder and reused for HTML rendering, the dialog, the
     * Activity launch and the toast, so binding relies on a holder having been created first.
     */
    private Context context;
    private NoteListBean.NotesBean notesBean;
    /**
     * Both doQuest and day are passed through unchanged as Intent extras when the answer button is
     * tapped.
     */
    private int doQuest;
    private int day;

    public NoteListAdapter(List<NoteListBean.NotesBean> notes, int day, int doQuest) {
        this.notes = notes;
       this.day=day;
        this.doQuest=doQuest;
    }

    @NonNull
    @Override
    public NoteListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_list_item, parent, false);
        return new NoteListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteListHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Also stored in a field, but every click handler reads from notes again rather than from
        // this field.
        notesBean = notes.get(position);
        HtmlUtils.setHtml(context, holder.tvContent, notesBean.getQuestion().getQuestionContent());
        holder.tvNote.setText(notesBean.getNoteContent());
        // createTime is treated as milliseconds since the epoch, as the Date(long) constructor
        // expects.
        Date date = new Date(notesBean.getCreateTime());
        // Formats as four-digit year, two-digit month and two-digit day in the device's default
        // time zone, each followed by its unit character.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        holder.tvTime.setText(format.format(date) + "");

        holder.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the note's id and current text so the listener can prefill an edit screen
                // and address the update.
                updateClick.onUpdateClick(notes.get(position).getId(), notes.get(position).getNoteContent());
            }
        });
        holder.ivAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,QuestionErrorDetailActivity.class);
                // questionType is always 2 for launches from this list.
                intent.putExtra("questionType",2);

                intent.putExtra("majorId",notes.get(position).getMajorId());
                intent.putExtra("doQuest", doQuest);
                intent.putExtra("day", day);
                context.startActivity(intent);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog(notes.get(position).getId());

            }
        });
    }

    /**
     * Builds and shows a confirmation dialog; the confirm button runs the delete request and
     * dismisses it, while the cancel button only dismisses it.
     */
    private void delDialog(final int id) {
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.setTitle("提示");
        customDialog.setMessage("是否删除该条笔记");
        customDialog.setYesOnclickListener("删除", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                delNote(id);
                customDialog.dismiss();
            }
        });
        customDialog.setNoOnclickListener("取消", new CustomDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Retrofit calls back on the main thread, so showing a toast from onResponse is allowed.
     */
    private void delNote(int id) {
        RetrofitUtils.getInstance().getServer().deleteNote(id).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean baseBean = response.body();
                // Retrofit gives a null body for non-2xx responses or an empty payload, and
                // nothing is shown in that case.
                if (baseBean == null) {
                    return;
                }
                if (baseBean.isSuccess()) {
                    ToastUtils.showToast(NoteListAdapter.this.context, baseBean.getMessage());
                } else {
                    LogUtils.i(baseBean.getMessage());
                }
            }

            // A transport failure produces no message to the user.
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public void setOnClick(OnUpdateClick clickListener) {
        this.updateClick = clickListener;
    }

    /**
     * Looks each view up once per inflated row so rebinding only sets content and listeners.
     */
    public class NoteListHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView tvNote;
        private ImageView ivAnswer;
        private TextView tvUpdate;
        private TextView tvDelete;
        private TextView tvTime;

        public NoteListHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNote = itemView.findViewById(R.id.tv_note);
            ivAnswer = itemView.findViewById(R.id.iv_answer);
            tvUpdate = itemView.findViewById(R.id.tv_update);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Implemented by the hosting screen to open an editor for a note, given its id and current
     * text.
     */
    public interface OnUpdateClick {
        void onUpdateClick(int id, String content);
    }
}
