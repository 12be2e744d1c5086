/*
 * Backs a RecyclerView list of PDF documents in which each row shows a title, a progress bar and a
 * button label. When a row's bean already has a local file path, the button opens LookPDFActivity.
 * Otherwise it starts downFile, which streams the bean's url through FileDownloader into the app's
 * internal Download folder, updates the row as progress arrives and then writes the saved path
 * back into that same bean. Rebinding reads that path, so a finished row shows its open state.
 * Clicking the whole row always opens the viewer with name, path and url.
 */
package com.ralbefen.ui.tab1.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.R;
import com.ralbefen.application.JsxlApplication;
import com.ralbefen.ui.tab1.bean.TestPaperBean;
import com.ralbefen.ui.tab4.activity.LookPDFActivity;
import com.ralbefen.utils.StringUtils;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.utils.dowload.DownloadApi;
import com.ralbefen.utils.dowload.DownloadInfo;
import com.ralbefen.utils.dowload.DownloadProgressHandler;
import com.ralbefen.utils.dowload.FileDownloader;
import com.ralbefen.utils.dowload.RetrofitHelper;

import java.io.File;
import java.util.List;

//课程讲义  课程讲义下的  试卷
public class TestPaperAdapter extends RecyclerView.Adapter<TestPaperAdapter.VH> {
    /**
     * An Activity is kept rather than a plain Context because it both inflates rows and starts
     * LookPDFActivity.
     */
    private Activity mContext;//适配器上下文
    /**
     * Stored by reference, so the file paths that downFile sets on completion land in the caller's
     * bean objects too.
     */
    private List<TestPaperBean> mData;
    /**
     * Matched in downFile against fixed codes to choose a file-name prefix; unknown codes give no
     * prefix, and the value must not be null because a switch on a null String throws
     * NullPointerException.
     */
    private String type;

    public TestPaperAdapter(Activity mContext, List<TestPaperBean> mData, String type) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_test_paper, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, final int position) {
        // The bean and position are captured by the listeners below, so a click acts on the row as
        // it was at bind time.
        final TestPaperBean bean = mData.get(position);
        // Both branches set colour, progress and label, because a recycled holder still carries
        // the state of the row it showed before.
        if (!StringUtils.isEmpty(bean.getFilePath())) {
            vh.downTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            vh.progress.setProgress(100);
            vh.downTv.setText("打开试卷");
        } else {
            vh.downTv.setTextColor(ContextCompat.getColor(mContext, R.color.progress_green));
            vh.progress.setProgress(0);
            vh.downTv.setText("下载");
        }
        vh.titleTv.setText(bean.getName());
        // Re-enabled here because onProgress disables the button, and the holder may come back for
        // a row that is not downloading.
        vh.downTv.setEnabled(true);
        vh.downTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read again at click time, so a download that finished after this
                // bind opens directly instead of downloading again.
                if (!StringUtils.isEmpty(bean.getFilePath())) {
                    Intent intent = new Intent(mContext, LookPDFActivity.class);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("path", bean.getFilePath());
                    mContext.startActivity(intent);
                } else {
                    // Only urls starting with "http" are downloaded; any other value resets the
                    // row and shows an error toast. getUrl must not return null here.
                    if (!mData.get(position).getUrl().startsWith("http")) {
                        ToastUtils.showToast(mContext, "下载出现异常");
                        vh.downTv.setTextColor(ContextCompat.getColor(mContext, R.color.progress_green));
                        vh.progress.setProgress(0);
                        vh.downTv.setText("下载");
                        return;
                    }
                    // Placeholder label until the first onProgress call replaces it with a
                    // percentage.
                    vh.downTv.setText("下载中...");
                    downFile(vh, position);
                }
            }
        });
        // Unlike the button, the row click does not check the path, so the viewer may receive an
        // empty path together with the url.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LookPDFActivity.class);
                intent.putExtra("name", bean.getName());
                intent.putExtra("path", bean.getFilePath());
                intent.putExtra("url", bean.getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once per holder so that binds do not search the view tree again.
     */
    class VH extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView titleTv;
        private ProgressBar progress;
        private TextView downTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            titleTv = itemView.findViewById(R.id.title_tv);
            progress = itemView.findViewById(R.id.progress);
            downTv = itemView.findViewById(R.id.down_tv);
        }
    }

    /**
     * Each progress, completion and error callback first checks that vh still shows pos, because
     * the holder may be recycled for another row while the download runs.
     */
    public void downFile(final VH vh, final int pos) {
        // Files go to the app's internal storage under filesDir followed by "/Download".
        final String downloadDir = JsxlApplication.getContext().getFilesDir().getAbsolutePath() +
                File.separator + "Download";
        String startTip = "";
        // Chooses a prefix with a trailing space. For example, type "kcjy", a stored phone p and
        // an item named N give the file name "课程讲义 pN.pdf".
        switch (type) {
            case "kcjy": //课程讲义
                startTip = "课程讲义" + " ";
                break;
            case "sj": //试卷
                startTip = "试卷" + " ";
                break;
            case "kgsc": //考官手册
                startTip = "考官手册" + " ";
                break;
            case "jnst": //技能试题
                startTip = "技能试题" + " ";
                break;
            case "xxjh": //学习计划
                startTip = "学习计划" + " ";
                break;
            case "exam": //考试大纲
                startTip = "考试大纲" + " ";
                break;
            case "zlxz": //资料下载
                startTip = "资料下载" + " ";
                break;
            default:
                break;
        }

        // A final copy is needed so the anonymous handler can read the prefix.
        final String finalFileStartName = startTip;
        // onCompleted rebuilds the same file name, so both expressions must stay identical or the
        // recorded path will not point at the saved file.
        FileDownloader.downloadFile(RetrofitHelper.getInstance().getApiService(DownloadApi.class).
                        downLoad(mData.get(pos).getUrl()),
                downloadDir,
                finalFileStartName + SPUtils.getInstance().getString("phone") + mData.get(pos).getName() + ".pdf",
                new DownloadProgressHandler() {
                    @Override
                    public void onProgress(DownloadInfo info) {
                        // getAdapterPosition differs from pos once the holder has been rebound,
                        // and updating it then would draw this download's progress on another row.
                        if (vh.getAdapterPosition() != pos) {
                            return;
                        }
                        // Above 35 percent the label turns white; at 35 or below it keeps the
                        // colour set at bind.
                        if (info.getProgress() > 35) {
                            vh.downTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        }
                        vh.progress.setProgress(info.getProgress());
                        vh.downTv.setText(info.getProgress() + "%");
                        // Disabling stops further clicks from starting a second download for this
                        // row while progress is reported.
                        vh.downTv.setEnabled(false);
                    }

                    @Override
                    public void onCompleted(File file) {
                        Toast toast = Toast.makeText(mContext, "下载成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // The path joins downloadDir and the file name with "/", for example
                        // downloadDir + "/课程讲义 pN.pdf", and marks the bean as downloaded for every
                        // later bind and click.
                        mData.get(pos).setFilePath(downloadDir + "/" + finalFileStartName + SPUtils.getInstance().getString("phone") + mData.get(pos).getName() + ".pdf");
                        // If the holder still shows pos, only the label changes, since progress is
                        // already drawn. Otherwise notifyItemChanged lets onBindViewHolder redraw
                        // that row from the updated bean.
                        if (vh.getAdapterPosition() == pos) {
                            vh.downTv.setText("打开试卷");
                        } else {
                            notifyItemChanged(pos);
                        }
                        // The button is re-enabled even when the holder now shows another row.
                        vh.downTv.setEnabled(true);
                        FileDownloader.cancelDownload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The row is reset to its download state only if the holder still shows
                        // pos; the bean keeps an empty path, so a later click tries again.
                        ToastUtils.showToast(mContext, "下载出现异常");
                        if (vh.getAdapterPosition() == pos) {
                            vh.downTv.setTextColor(ContextCompat.getColor(mContext, R.color.progress_green));
                            vh.progress.setProgress(0);
                            vh.downTv.setText("下载");
                        }
                        vh.downTv.setEnabled(true);
                        FileDownloader.cancelDownload();

                    }
                });
    }
}
