/*
 * NumberPicker that shows a list of strings by mapping the indexes 0 to n-1 onto its displayed
 * values, with getSelect reading back the string at the current index.
 */
package com.ralbefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 滚轮选择器: setData给出选项, getSelect取当前选中的文字
 */
public class PickerView extends NumberPicker {

    private String[] items = new String[0];

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List data) {
        // Each element becomes its String.valueOf text; null data gives no items, a min and max of
        // 0 and an empty string from getSelect.
        items = new String[data == null ? 0 : data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        // Cleared first so the new range is set without the old array of another length; for [a,
        // b, c] max becomes 2.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? null : items);
        setValue(0);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 当前选中的选项, 没有选项时为空串
     */
    public String getSelect() {
        return items.length == 0 ? "" : items[getValue()];
    }
}
