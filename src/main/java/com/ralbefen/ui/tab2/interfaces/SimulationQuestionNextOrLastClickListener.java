/*
 * Two callbacks a click handler implements: answer submission and a type-driven move.
 */
package com.ralbefen.ui.tab2.interfaces;

public interface SimulationQuestionNextOrLastClickListener {
    void submitAnaswer();
    void nextOrLast(int type);
}
