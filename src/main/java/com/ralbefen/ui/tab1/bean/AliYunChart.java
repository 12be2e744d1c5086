/*
 * Holds one live-session response: the live entry, lists of notice, talk and private-letter items,
 * a message text and a success flag. The top-level fields have only getters, and nothing in this
 * class assigns them, so an instance is useful only once something outside fills its private
 * fields. Four of the nested item types implement Parcelable, so single items can be put into an
 * Intent or Bundle and rebuilt. Each of these writes its fields and reads them back in the same
 * order. LiveBean is the exception and cannot be passed that way.
 */
package com.ralbefen.ui.tab1.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class AliYunChart {

    private List<ListLivenoticeBean> listLivenotice;
    private List<ListlivePrivateLettertwBean> listlivePrivateLettertw;
    private LiveBean live;
    private List<LivePrivateLetterSendToMeslBean> livePrivateLetterSendToMesl;
    private String message;
    private boolean success;
    private List<TalklistBean> talklist;

    public List<ListLivenoticeBean> getListLivenotice() {
        return listLivenotice;
    }

    public List<ListlivePrivateLettertwBean> getListlivePrivateLettertw() {
        return listlivePrivateLettertw;
    }

    public LiveBean getLive() {
        return live;
    }

    public List<LivePrivateLetterSendToMeslBean> getLivePrivateLetterSendToMesl() {
        return livePrivateLetterSendToMesl;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<TalklistBean> getTalklist() {
        return talklist;
    }

    /**
     * Carries an id and a notice name, and only the name has a setter.
     */
    public static class ListLivenoticeBean implements Parcelable {

        private String id;
        private String noticeName;

        public String getId() {
            return id;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so this restores
         * it for code that creates items without a Parcel.
         */
        public ListLivenoticeBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them. Changing one order without the
         * other mixes up the values.
         */
        protected ListLivenoticeBean(Parcel in) {
            id = in.readString();
            noticeName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(noticeName);
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android finds this field by its name to rebuild items from a Parcel, so it must stay
         * public static final and be called CREATOR.
         */
        public static final Creator<ListLivenoticeBean> CREATOR = new Creator<ListLivenoticeBean>() {
            @Override
            public ListLivenoticeBean createFromParcel(Parcel in) {
                return new ListLivenoticeBean(in);
            }

            @Override
            public ListLivenoticeBean[] newArray(int size) {
                // Returns an empty array of the requested size for the system to fill.
                return new ListLivenoticeBean[size];
            }
        };
    }

    /**
     * Every field here is a string with both a getter and a setter, and all of them go through the
     * Parcel.
     */
    public static class ListlivePrivateLettertwBean implements Parcelable {

        private String content;
        private String id;
        private String liveId;
        private String sendUsername;
        private String userId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getSendUsername() {
            return sendUsername;
        }

        public void setSendUsername(String sendUsername) {
            this.sendUsername = sendUsername;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public ListlivePrivateLettertwBean() {
        }

        /**
         * Must match the write order exactly: content, id, liveId, sendUsername, userId.
         */
        protected ListlivePrivateLettertwBean(Parcel in) {
            content = in.readString();
            id = in.readString();
            liveId = in.readString();
            sendUsername = in.readString();
            userId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(id);
            dest.writeString(liveId);
            dest.writeString(sendUsername);
            dest.writeString(userId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListlivePrivateLettertwBean> CREATOR = new Creator<ListlivePrivateLettertwBean>() {
            @Override
            public ListlivePrivateLettertwBean createFromParcel(Parcel in) {
                return new ListlivePrivateLettertwBean(in);
            }

            @Override
            public ListlivePrivateLettertwBean[] newArray(int size) {
                return new ListlivePrivateLettertwBean[size];
            }
        };
    }

    /**
     * Unlike its siblings this type is not Parcelable, so it cannot go into a Bundle as it is. Its
     * fields are read-only from outside.
     */
    public static class LiveBean {

        private int id;
        /**
         * Held as an int rather than a boolean, so callers compare it to a number. This class
         * defines no meaning for its values.
         */
        private int isAllowTalk;
        private String liveUrl;
        private String name;
        private int operatorId;
        private String teacherName;

        public int getId() {
            return id;
        }

        public int getIsAllowTalk() {
            return isAllowTalk;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getName() {
            return name;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }

    /**
     * Every field is a string with only a getter, num included, so any arithmetic on num needs
     * parsing first.
     */
    public static class LivePrivateLetterSendToMeslBean implements Parcelable {

        private String liveId;
        private String num;
        private String sendUsername;
        private String userId;

        public String getLiveId() {
            return liveId;
        }

        public String getNum() {
            return num;
        }

        public String getSendUsername() {
            return sendUsername;
        }

        public String getUserId() {
            return userId;
        }

        public LivePrivateLetterSendToMeslBean() {
        }

        /**
         * Uses the same read order as the write order in writeToParcel below.
         */
        protected LivePrivateLetterSendToMeslBean(Parcel in) {
            liveId = in.readString();
            num = in.readString();
            sendUsername = in.readString();
            userId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(liveId);
            dest.writeString(num);
            dest.writeString(sendUsername);
            dest.writeString(userId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LivePrivateLetterSendToMeslBean> CREATOR = new Creator<LivePrivateLetterSendToMeslBean>() {
            @Override
            public LivePrivateLetterSendToMeslBean createFromParcel(Parcel in) {
                return new LivePrivateLetterSendToMeslBean(in);
            }

            @Override
            public LivePrivateLetterSendToMeslBean[] newArray(int size) {
                return new LivePrivateLetterSendToMeslBean[size];
            }
        };
    }

    /**
     * Unlike the other parcelable items, its id is an int, written with writeInt and read with
     * readInt in the same slot.
     */
    public static class TalklistBean implements Parcelable {

        private String content;
        private int id;
        private String liveId;
        private String userId;
        private String userName;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public TalklistBean() {
        }

        /**
         * readInt for id sits second, matching writeInt in writeToParcel. Swapping either one to a
         * string call would shift every later field.
         */
        protected TalklistBean(Parcel in) {
            content = in.readString();
            id = in.readInt();
            liveId = in.readString();
            userId = in.readString();
            userName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeInt(id);
            dest.writeString(liveId);
            dest.writeString(userId);
            dest.writeString(userName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets the system rebuild talk items from a Parcel. newArray only allocates the array.
         */
        public static final Creator<TalklistBean> CREATOR = new Creator<TalklistBean>() {
            @Override
            public TalklistBean createFromParcel(Parcel in) {
                return new TalklistBean(in);
            }

            @Override
            public TalklistBean[] newArray(int size) {
                return new TalklistBean[size];
            }
        };
    }
}
