/*
 * Lists the files found in the app's private Download directory and lets the user open or delete
 * them. initView wires a vertical RecyclerView to StudyDataAdapter over the files list; onResume
 * refills that list and calls refresh, which toggles the empty image and redraws. The adapter
 * calls back into onOpenItem and onDeleteItem.
 */
package com.ralbefen.ui.tab4.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseFragment;
import com.ralbefen.ui.tab4.activity.LookPDFActivity;
import com.ralbefen.ui.tab4.adapter.StudyDataAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学习资料: the PDFs saved under files/Download (papers, outlines, handouts). A tap opens
 * LookPDFActivity on the file, the delete icon removes it.
 */
public class StudyDataFragment extends BaseFragment implements StudyDataAdapter.OnOpenClickListener {
    /**
     * Created once and only cleared or changed in place, never reassigned, so the reference handed
     * to StudyDataAdapter stays the one being updated.
     */
    private List<File> files = new ArrayList<>();
    private StudyDataAdapter adapter;
    private ImageView ivEmpty;

    @Override
    public void setContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.load_course_list);
    }

    @Override
    public void initView(View view) {
        ivEmpty = view.findViewById(R.id.iv_empty);
        RecyclerView rvFiles = view.findViewById(R.id.rv_courses);
        rvFiles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new StudyDataAdapter(files, this);
        rvFiles.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so files saved while away show on return.
        files.clear();
        // listFiles returns null if Download is missing or unreadable; the list then stays empty
        // and the empty image shows. Entries come in no guaranteed order and include
        // subdirectories.
        File[] saved = new File(getContext().getFilesDir(), "Download").listFiles();
        if (saved != null) {
            files.addAll(Arrays.asList(saved));
        }
        refresh();
    }

    private void refresh() {
        // Relies on initView having set ivEmpty and adapter first, otherwise this throws
        // NullPointerException.
        ivEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenItem(File fileName) {
        Intent intent = new Intent(getContext(), LookPDFActivity.class);
        // Passes the file's name and absolute path under the keys "name" and "path".
        intent.putExtra("name", fileName.getName());
        intent.putExtra("path", fileName.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public void onDeleteItem(int position, File fileName) {
        // delete returns false on failure, for example on a non-empty directory; the list and
        // screen then stay as they were.
        if (fileName.delete()) {
            // position must be the item's index in files; removing it shifts every later item down
            // by one.
            files.remove(position);
            refresh();
        }
    }
}
