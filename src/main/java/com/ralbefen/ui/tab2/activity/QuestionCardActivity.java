/*
 * Builds a title bar and a five-column grid whose adapter is declared inline and sized by the
 * "count" extra. A default empty result is set first, and a tap on a cell overwrites it and closes
 * the screen.
 */
package com.ralbefen.ui.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.BaseActivity;
import com.ralbefen.widget.TitleBar;

/**
 * 答题卡: one numbered cell per question ("count"); a tap returns its index as "now". Leaving
 * without a tap returns no "now", which the caller reads as 0.
 */
public class QuestionCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_card);
        // Set before any tap, so back navigation still yields RESULT_OK with an Intent that has no
        // extras.
        setResult(RESULT_OK, new Intent());
        // A missing extra gives 0 and an empty grid. The final value is read later by
        // getItemCount.
        final int count = getIntent().getIntExtra("count", 0);
        TitleBar title = (TitleBar) findViewById(R.id.title);
        title.setTitle("答题卡");
        title.setBack(true);
        RecyclerView rvCard = (RecyclerView) findViewById(R.id.rv_card);
        // Five cells per row, so a count of 12 lays out rows of 5, 5 and 2.
        rvCard.setLayoutManager(new GridLayoutManager(this, 5));
        rvCard.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_card, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                TextView tvCard = holder.itemView.findViewById(R.id.tv_card);
                // The addition runs before the string join, so labels are one-based: position 0
                // shows "1" and position 11 shows "12".
                tvCard.setText(position + 1 + "");
                // Every cell gets the same gray outline, whatever its position.
                tvCard.setBackgroundResource(R.drawable.round_gray_line);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the zero-based position, so tapping the cell labelled "1" returns
                        // now=0.
                        setResult(RESULT_OK, new Intent().putExtra("now", position));
                        finish();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
    }
}
