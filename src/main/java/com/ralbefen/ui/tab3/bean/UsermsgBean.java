/*
 * Holds a list of user messages, each with an id, title, content, a type string and a long
 * addTime. type is free text, so any grouping by it is left to callers.
 */
package com.ralbefen.ui.tab3.bean;

import java.util.List;

public class UsermsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long addTime;
        private String content;
        private String id;
        private String title;
        private String type;

        public long getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
