/*
 * Holds two lists, listMajors and majors. Their element types have identical fields, a string id
 * and a majorname, but they are separate classes, so an element of one list can't be put in the
 * other without conversion.
 */
package com.ralbefen.ui.tab2.bean;

import java.util.List;

public class QuestListBean {

    private List<ListMajorsBean> listMajors;
    private List<MajorsBean> majors;

    public List<ListMajorsBean> getListMajors() {
        return listMajors;
    }

    public List<MajorsBean> getMajors() {
        return majors;
    }

    public static class ListMajorsBean {

        private String id;
        private String majorname;

        public String getId() {
            return id;
        }

        public String getMajorname() {
            return majorname;
        }
    }

    public static class MajorsBean {

        private String id;
        private String majorname;

        public String getId() {
            return id;
        }

        public String getMajorname() {
            return majorname;
        }
    }
}
