/*
 * A full-width popup offering three filter choices: an "all" option plus two labels given to the
 * constructor. Tapping a choice passes its value to the registered listener and records which
 * choice was tapped in the static Constants.leftClick. Touches outside dismiss it, but choosing an
 * option does not. Until setOnClickListener is called, taps do nothing at all, not even the
 * leftClick update.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.framework.base.Constants;

public class PopWindowCourse extends PopupWindow {

    private PopWindowCourse.OnClickListener listener;

    private Context context;

    public PopWindowCourse(final Context context, String type1, String type2) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_course, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, together with the outside-touchable flag, is what lets a touch
        // outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvAll = view.findViewById(R.id.tv_all);
        final TextView tv1 = view.findViewById(R.id.tv_type1);
        tv1.setText(type1);
        final TextView tv2 = view.findViewById(R.id.tv_type2);
        tv2.setText(type2);

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The "all" choice reports an empty string as its value.
                    listener.onClick("");
                    Constants.leftClick = "one";
                }
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(tv1.getText().toString());
                    // The listener has already received the label text; leftClick gets the L form
                    // when getText() equals the empty string and the R form otherwise.
                    if (tv1.getText().equals("")) {
                        Constants.leftClick = "twoL";
                    } else {
                        Constants.leftClick = "twoR";
                    }
                }
            }
        });


        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(tv2.getText().toString());
                    // Same rule as the first label, writing threeL or threeR.
                    if (tv2.getText().equals("")) {
                        Constants.leftClick = "threeL";
                    } else {
                        Constants.leftClick = "threeR";
                    }
                }
            }
        });
    }

    public void setOnClickListener(PopWindowCourse.OnClickListener listener) {
        this.listener = listener;
    }


    public interface OnClickListener {
        void onClick(String data);
    }

}
