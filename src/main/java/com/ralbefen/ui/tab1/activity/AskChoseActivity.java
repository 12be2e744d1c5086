/*
 * Lets the user pick a chapter and then one of its sections in a course before asking a course
 * question. onCreate requests the chapter data for courseId, and DownLoad stores it and fills
 * pickData with the chapter names. tv_chapter shows a picker over those names and records name.
 * tv_chapter1 builds the selected chapter's section names and records the chosen section's id.
 * tv_next opens AskActivity as a new course question (subType 1, empty id) only once both are set.
 */
package com.ralbefen.ui.tab1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbefen.R;
import com.ralbefen.framework.base.MvpActivity;
import com.ralbefen.ui.tab1.bean.DownLoadBean;
import com.ralbefen.ui.tab1.presenter.DownLoadPresent;
import com.ralbefen.ui.tab1.view.DownLoadView;
import com.ralbefen.utils.ToastUtils;
import com.ralbefen.widget.PickerPop;
import com.ralbefen.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AskChoseActivity extends MvpActivity<DownLoadPresent> implements DownLoadView {


    @BindView(R.id.title_chose)
    TitleBar titleChose;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.tv_chapter1)
    TextView tvChapter1;
    private PickerPop pickerPop;
    private List<DownLoadBean.EntityBean> entity;
    private String courseId;
    private Intent intent;
    private String name;
    private String subjectName;
    /**
     * Chapter names in entity order, appended by DownLoad and shown by the chapter picker.
     */
    private List pickData = new ArrayList<>();
    /**
     * Section names of the currently selected chapter, cleared and rebuilt on each tv_chapter1
     * tap.
     */
    private List pickData1 = new ArrayList<>();
    private String clidName;
    private String childId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_chose);
        intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        subjectName = intent.getStringExtra("subjectName");
        mvpPresenter.loadList(courseId);
        initView();
    }

    @Override
    protected DownLoadPresent createPresenter() {
        return new DownLoadPresent(this);
    }

    private void initView() {
        titleChose.setTitle("选择章节");
        titleChose.setBack(true);
    }

    @OnClick({R.id.tv_chapter, R.id.tv_chapter1, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chapter:
                // Choosing a chapter again resets the section label. The earlier childId is
                // cleared once a chapter is picked.
                tvChapter1.setText("选择标题-节");
                // Shows a toast instead of a picker when no chapter data has loaded or the course
                // has none.
                if (entity == null || entity.size() == 0) {
                    ToastUtils.showToast(AskChoseActivity.this, "此课程还没上传章节");
                } else {
                    pickerPop = new PickerPop(pickData);
                    pickerPop.initPop(this);
                    pickerPop.setOnCompletLintener(new PickerPop.OnCompletClick() {
                        @Override
                        public void onCompleteClick(String UserInfo) {
                            name = UserInfo;
                            childId = null;
                            clidName = null;
                            tvChapter.setText(UserInfo);
                        }
                    });
                }
                break;
            case R.id.tv_chapter1:
                // A section can only be chosen after a chapter, because its names come from the
                // matching chapter's children.
                if (name == null) {
                    ToastUtils.showToast(AskChoseActivity.this, "请先选择标题-章");
                    return;
                }
                pickData1.clear();
                // Collects the child names of the chapter whose name matches the selected one.
                for (int i = 0; i < entity.size(); i++) {
                    if (entity.get(i).getName() == name) {
                        for (int j = 0; j < entity.get(i).getChildren().size(); j++) {
                            pickData1.add(entity.get(i).getChildren().get(j).getName());
                        }
                    }
                }
                pickerPop = new PickerPop(pickData1);
                pickerPop.initPop(this);
                pickerPop.setOnCompletLintener(new PickerPop.OnCompletClick() {
                    @Override
                    public void onCompleteClick(String UserInfo) {
                        clidName = UserInfo;
                        tvChapter1.setText(UserInfo);
                        // Looks up the id of the section whose name equals the selection; if two
                        // sections share a name, the later one's id is kept.
                        for (int i = 0; i < entity.size(); i++) {
                            if (entity.get(i).getName() == name) {
                                for (int j = 0; j < entity.get(i).getChildren().size(); j++) {
                                    pickData1.add(entity.get(i).getChildren().get(j).getName());
                                    if (entity.get(i).getChildren().get(j).getName().equals(UserInfo)) {
                                        childId = entity.get(i).getChildren().get(j).getId();
                                    }
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.tv_next:
                // Both a chapter and a section id are required before moving on.
                if (name == null || childId == null) {
                    ToastUtils.showToast(AskChoseActivity.this, "请先选择标题-章");
                } else {
                    intent = new Intent(AskChoseActivity.this, AskActivity.class);
                    intent.putExtra("subType", 1);
                    intent.putExtra("id", "");
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("childId", childId);
                    // Passed as "chapter-section", e.g. "Ch1" and "Sec2" give "Ch1-Sec2", which
                    // AskActivity uses as the prefilled title.
                    intent.putExtra("name", name + "-" + clidName);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void DownLoad(DownLoadBean downLoadBean) {
        if (downLoadBean.isSuccess()) {
            entity = downLoadBean.getEntity();
            // Names are appended without clearing, so each successful response adds its chapters
            // to pickData.
            for (int i = 0; i < entity.size(); i++) {
                pickData.add(entity.get(i).getName());
            }

        }
    }
}
