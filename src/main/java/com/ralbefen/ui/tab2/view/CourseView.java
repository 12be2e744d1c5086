/*
 * Single callback through which a view receives a loaded CourseEntity via getCourse.
 */
package com.ralbefen.ui.tab2.view;

import com.ralbefen.ui.tab2.bean.CourseEntity;

public interface CourseView {
    void getCourse(CourseEntity courseEntity);
}
