/*
 * Lets the user compose a new question, or edit an existing one, with a title, body text and up to
 * three images, alongside a paged list of related questions. onCreate reads the intent: an empty
 * "id" means a new question, and subType (1 course, 2 other, anything else exercise) sets the tag
 * label and prefilled title; a non-empty id asks the presenter for the stored question, which
 * getDetail loads into the form. Images picked through the popup come back in onActivityResult,
 * which queues compressed files in path1 and records cutPath. Pressing ask runs uploadImages. A
 * new question with no images is submitted directly; otherwise the images are uploaded first, and
 * uploadImgSuccess or uploadImgError finishes with questAnswer or updateAnswer.
 */
package com.ralbefen.ui.tab1.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.adapter.GridImageAdapter;
import com.ralbefen.ui.tab1.adapter.RelatedAskAdater;
import com.ralbefen.ui.tab1.bean.QuestDetailBean;
import com.ralbefen.ui.tab1.bean.QuestRelatedListDetailBean;
import com.ralbefen.ui.tab1.presenter.AskPresenter;
import com.ralbefen.ui.tab1.view.AskView;
import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.utils.BitmapUtils;
import com.ralbefen.utils.HtmlUtils;
import com.ralbefen.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AskActivity extends MvpActivity<AskPresenter> implements AskView {

    @BindView(R.id.rv_ask)
    RecyclerView rvAsk;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.ask)
    TextView ask;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_miss)
    TextView tvMiss;
    @BindView(R.id.resemble)
    TextView resemble;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_ll)
    RecyclerView rvLl;
    @BindView(R.id.rl_more_question)
    RelativeLayout rlMoreQuestion;
    @BindView(R.id.view_1)
    View view1;
    /**
     * Items shown in the image grid: newly picked local images, plus in edit mode the stored
     * images rebuilt in getDetail. Its size also caps how many more images the album may pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Relative paths of images already stored on the server, in edit mode. An entry is dropped
     * when the grid reports that remote image deleted, and new upload results are appended before
     * updateAnswer sends the full list.
     */
    private List<String> mSavetList = new ArrayList<>();
    private GridImageAdapter adapter;
    private PopupWindow pop;
    private List<LocalMedia> images;
    private String content1;
    private String content;
    private String title;
    private int subType;
    private String courseId;
    private String id;
    private String childId;
    private String name;
    private Intent intent;
    /**
     * Compressed local files waiting to upload, one added per picked image in onActivityResult and
     * consumed by uploadImages.
     */
    private List<File> path1;
    private File file;
    private List<QuestRelatedListDetailBean.EntityBean.ListBean> list;
    /**
     * One-based page of the related-question list; tv_more advances it and wraps back to 1 past
     * totalPage.
     */
    private int currentPage = 1;
    private int totalPage;
    /**
     * File ids of stored images the user deleted in edit mode, copied into the delId array for
     * updateAnswer.
     */
    private List<String> delIdd = new ArrayList<>();
    private String[] delId;
    private MultipartBody.Part[] arr;
    /**
     * Compressed path of the last compressed image from a pick; a non-empty value is what makes
     * uploadImages build multipart parts.
     */
    private String cutPath = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_activity);
        ButterKnife.bind(this);
        intent = getIntent();
        id = intent.getStringExtra("id");
        // An empty id marks a new question; turning it into null lets every later branch test id
        // == null for create versus edit.
        if (id.equals("")) {
            id = null;
            subType = intent.getIntExtra("subType", 0);
            if (subType == 1) {
                courseId = intent.getStringExtra("courseId");
                childId = intent.getStringExtra("childId");
                name = intent.getStringExtra("name");
                // The course name becomes the title, e.g. "Ch1-Sec2" from AskChoseActivity shows
                // as "针对 # Ch1-Sec2 # 提问".
                title = name;
                tvMiss.setText("课");
                tvMiss.setBackground(getResources().getDrawable(R.mipmap.course_miss));
                HtmlUtils.setHtml(this, etTitle, "针对 # " + title + " # 提问");
                mvpPresenter.relatedList(subType + "", courseId, 1, childId);
            } else if (subType == 2) {
                tvMiss.setText("其他");
                tvMiss.setBackground(getResources().getDrawable(R.mipmap.other_miss));
                etTitle.setText("");
            } else {
                courseId = intent.getStringExtra("courseId");
                content1 = intent.getStringExtra("content");
                childId = "";
                tvMiss.setText("题");
                tvMiss.setBackground(getResources().getDrawable(R.mipmap.quest_miss));
                if (content1.equals("")) {
                    etTitle.setText("");
                } else {
                    HtmlUtils.setHtml(this, etTitle, "针对 # " + content1 + " # 提问");
                }
                mvpPresenter.relatedList(subType + "", courseId, 1, childId);
            }
        }else {
            // Edit mode: subType stays 0 until getDetail maps the stored sugType.
            mvpPresenter.questionDetail(id);
        }
        initView();
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter(this);
    }

    private void initView() {
        requestPermissions();
        list = new ArrayList<>();
        path1 = new ArrayList<>();
        ivBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = etTitle.getText().toString();
                content = etText.getText().toString();
                // Both fields must be non-empty; the title text includes any prefilled "针对 # ... #
                // 提问" wrapper.
                if (content.equals("") || title.equals("")) {
                    ToastUtils.showToast(AskActivity.this, "输入内容不能为空");
                } else {
                    uploadImages();
                }
            }
        });


        // Four-column grid limited to three images. The adapter receives the same selectList
        // instance, so later additions show after notifyDataSetChanged.
        GridLayoutManager manager = new GridLayoutManager(AskActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rvAsk.setLayoutManager(manager);
        adapter = new GridImageAdapter(AskActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        rvAsk.setAdapter(adapter);
        adapter.setOnDelteClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String path, String id,String fileId) {//删除上传的图片信息
                // A path without an "http" prefix is a local pick, so its compressed file is
                // removed from path1. Removal matches by File path, so it only drops an entry when
                // compressImageUpload yields the same path it did when the file was queued.
                if (!path.startsWith("http")){//本地文件上传图片
                    path1.remove(new File(BitmapUtils.compressImageUpload(id)));
                }else{
                    // A remote image is recorded for deletion by its file id and dropped from the
                    // paths that will be resent.
                    delIdd.add(fileId);
                    mSavetList.remove(id);
                }
            }
        });
    }

    @OnClick({R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Cycles through pages; with totalPage 3, clicks from page 1 request 2, 3, then 1.
                currentPage++;
                if (currentPage > totalPage) {
                    currentPage = 1;
                }
                mvpPresenter.relatedList(subType + "", courseId, currentPage, childId);
                break;
        }
    }

    private void uploadImages() {
        // Builds one "file" form part per queued file, but only when a compressed path was
        // recorded; otherwise arr is null.
        if (cutPath!=null&&!cutPath.equals("")) {
            // Blocks repeat taps while requests run. questComit re-enables the button, updateComit
            // re-enables it only on success, and uploadImgError re-enables it only for a new
            // question.
            ask.setClickable(false);
            arr = new MultipartBody.Part[path1.size()];
            for (int i = 0; i < path1.size(); i++) {
                file = path1.get(i);
                //创建requestBody，其中第一个参数是上传文件的类型，第二个参数是file文件
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                //创建MultipartBody.Part，其中第一个参数是请求的key值，第二个参数是文件名，第三个参数是requestBody
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                arr[i] = part;
            }
        }else{
            arr=null;
        }
        if (id == null) {
            if (!TextUtils.isEmpty(cutPath)&&cutPath!=null) {
                mvpPresenter.uploadImg(arr);
            }else {
                // A new question without images is submitted at once with an empty file-path
                // array.
                mvpPresenter.questAnswer(id, title, content, subType, courseId, childId,new String[0]);
            }
        }else{
            // Edit mode always goes through uploadImg, even with a null arr, so the update happens
            // in one of the upload callbacks.
            delId=new String[delIdd.size()];
            delIdd.toArray(delId);
            mvpPresenter.uploadImg(arr);
        }
    }

    //上传图片成功
    @Override
    public void uploadImgSuccess(String[] strings) {
        // New question: submit using the server paths returned by the upload.
        if (id == null){
            mvpPresenter.questAnswer(id, title, content, subType, courseId, childId, strings);
        }else{
            delId=new String[delIdd.size()];
            delIdd.toArray(delId);
            // Edit mode: new paths are appended to the kept ones, e.g. two kept images plus one
            // upload send three paths, together with the deleted ids.
            List<String> strings1 = Arrays.asList(strings);
            ArrayList arrayList = new ArrayList(strings1);
            mSavetList.addAll(arrayList);
            String[] strings2 = new String[mSavetList.size()];
            mSavetList.toArray(strings2);
            mvpPresenter.updateAnswer(id, title, content, subType, courseId, childId,strings2,delId);
        }
    }

    //上传图片失败
    @Override
    public void uploadImgError() {
        // In edit mode a failed upload still updates, sending each grid item's cutPath. For stored
        // images that is the relative path set in getDetail; for local picks it is the crop path.
        if (id != null){
            delId=new String[delIdd.size()];
            delIdd.toArray(delId);
            List<String> path=new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                path.add(selectList.get(i).getCutPath());
            }
            String[] strings = new String[path.size()];
            path.toArray(strings);
            mvpPresenter.updateAnswer(id, title, content, subType, courseId, childId,strings,delId);
        }else{
            ask.setClickable(true);
            ToastUtils.showToast(AskActivity.this, "图片上传失败");
        }
    }

    /**
     * The grid's add cell opens the album/camera chooser.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPop();
        }
    };

    //权限
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for storage and camera access on Android 6.0+ with request code 123; this class
            // has no handler for the result.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    123);
        }
    }

    private void showPop() {
        View bottomView = View.inflate(AskActivity.this, R.layout.pop_phone, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        getWindow().setAttributes(lp);
        //在pop中设置屏幕恢复透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The album is limited to the free slots, e.g. one image already in the
                        // grid allows picking two more.
                        PictureSelector.create(AskActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(3 - selectList.size())// 最大图片选择数量
                                .minSelectNum(0)// 最小选择数量
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .imageSpanCount(3)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .previewImage(true)// 是否可预览图片
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(AskActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .enableCrop(true)// 是否裁剪
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                    default:
                        break;
                }
                // The popup closes after any option, including cancel.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(onClickListener);
        mCamera.setOnClickListener(onClickListener);
        mCancel.setOnClickListener(onClickListener);
    }

    /**
     * Clearing pop after dismissing makes a second call a no-op.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    images = PictureSelector.obtainMultipleResult(data);
                    //添加在本地的结果
                    selectList.addAll(images);
                    // Re-assigns the grown list to the adapter before refreshing the grid.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    //开启裁剪、压缩后的图片列表
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //记录最后一张压缩图片的路径
                    for (int i = 0; i < selectList.size(); i++) {
                        // Each compressed item overwrites cutPath, so the last compressed image of
                        // this pick wins.
                        if (selectList.get(i).isCompressed()){
                            cutPath=selectList.get(i).getCompressPath();
                        }
                    }
                    break;
            }
            // For every image returned by the pick, its crop path is compressed and the file is
            // queued for upload.
            for (int i = 0; i < images.size(); i++) {
                String cutPath = images.get(i).getCutPath();
                path1.add(new File(BitmapUtils.compressImageUpload(cutPath)));
            }
        }
    }

    @Override
    public void questComit(BaseBean bean) {
        // Re-enabled whatever the result, so a failed submit can be retried.
        ask.setClickable(true);
        if (bean.isSuccess()) {
            ToastUtils.showToast(AskActivity.this, bean.getMessage());
            // On success QuestAnswerActivity is started; this activity is not finished here.
            intent = new Intent(AskActivity.this, QuestAnswerActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showToast(AskActivity.this, bean.getMessage());
        }
    }

    //修改提交
    @Override
    public void updateComit(BaseBean baseBean) {
        if (baseBean.isSuccess()){
            ask.setClickable(true);
            ToastUtils.showToast(AskActivity.this, baseBean.getMessage());
            intent = new Intent(AskActivity.this, QuestAnswerActivity.class);
            startActivity(intent);
        }else{
            ToastUtils.showToast(AskActivity.this, baseBean.getMessage());
        }
    }

    //获取详情
    @Override
    public void getDetail(QuestDetailBean bean) {
        if (bean.isSuccess()){
          // Maps stored sugType 1, 2 or 3 to subType and the matching tag; any other value leaves
          // subType unchanged.
          if (bean.getEntity().getSuggestReply().getSugType()==1){
              subType=1;
              tvMiss.setText("课");
              tvMiss.setBackground(getResources().getDrawable(R.mipmap.course_miss));

          }else if (bean.getEntity().getSuggestReply().getSugType()==2){
              subType=2;
              tvMiss.setText("其他");
              tvMiss.setBackground(getResources().getDrawable(R.mipmap.other_miss));
          }else if (bean.getEntity().getSuggestReply().getSugType()==3){
              subType=3;
              tvMiss.setText("题");
              tvMiss.setBackground(getResources().getDrawable(R.mipmap.quest_miss));
          }
          HtmlUtils.setHtml(this, etTitle, bean.getEntity().getSuggestReply().getTitle());
          etText.setText(bean.getEntity().getSuggestReply().getContent());
            if (bean.getEntity().getSuggestReply().getFiles().size()>0) {
                for (int i = 0; i < bean.getEntity().getSuggestReply().getFiles().size(); i++) {
                    LocalMedia localMedia=new LocalMedia();
                    // Stored images are rebuilt as grid items. path holds ficPath plus the
                    // relative path, which the delete callback checks for an "http" prefix;
                    // compressPath holds the file id; cutPath holds the relative path.
                    localMedia.setPath(bean.getEntity().getFicPath()+bean.getEntity().getSuggestReply().getFiles().get(i).getPath());
                    localMedia.setCompressPath(bean.getEntity().getSuggestReply().getFiles().get(i).getId());
                    localMedia.setCutPath(bean.getEntity().getSuggestReply().getFiles().get(i).getPath());
                    selectList.add(localMedia);
                    // The relative path is kept so updateAnswer resends it unless the user deletes
                    // the image.
                    mSavetList.add(bean.getEntity().getSuggestReply().getFiles().get(i).getPath());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void relatedList(QuestRelatedListDetailBean bean) {
        if (bean.isSuccess()) {
            // totalPage is refreshed on every response, so tv_more wraps against the latest page
            // count.
            totalPage = bean.getEntity().getTotalPage();
            // On page 1, an empty result hides the whole related section. Later pages replace the
            // shown list rather than appending to it.
            if (currentPage == 1) {
                if (bean.getEntity().getList() != null && bean.getEntity().getList().size() > 0) {
                    rvLl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    list = bean.getEntity().getList();
                    rvLl.setAdapter(new RelatedAskAdater(list));
                } else {
                    rlMoreQuestion.setVisibility(View.GONE);
                    resemble.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                }
            } else {
                // Each later page gets a fresh adapter over the new list.
                list.clear();
                rvLl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                list = bean.getEntity().getList();
                rvLl.setAdapter(new RelatedAskAdater(list));
            }

        } else {
            // A failed request hides the related section entirely.
            rlMoreQuestion.setVisibility(View.GONE);
            resemble.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
    }


}
