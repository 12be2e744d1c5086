/*
 * Single-method callback that passes one int index to its implementer.
 */
package com.ralbefen.ui.tab1.interfaces;

public interface QuestionNextOrLastClickListener {
    void nextOrLast(int index);
}
