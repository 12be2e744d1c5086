/*
 * Carries a simulation paper split into stations, each station holding its questions, plus a
 * current station sort value, a path string, a message, a success flag and a used time. The
 * question tree is Parcelable, so single questions can be put into a Bundle and rebuilt elsewhere.
 * It runs from QuestionsBean through its ItemsBean options to a UserAnswerBean holding a FileBean.
 * The outer, entity and station levels are not Parcelable. Each Parcelable type writes its fields
 * in one fixed order, reads them back in the same order in its Parcel constructor, and exposes the
 * CREATOR the framework uses to rebuild it.
 */
package com.ralbefen.ui.tab2.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class SimulationQuestListBean {

    private String activityQuestionPath;
    /**
     * curStationSort is the only top-level field with a setter, so the current station marker can
     * be changed after the bean is built. It is held as a String.
     */
    private String curStationSort;
    private EntityBean entity;
    private String message;
    private boolean success;
    private int useTime;

    public String getActivityQuestionPath() {
        return activityQuestionPath;
    }

    public String getCurStationSort() {
        return curStationSort;
    }

    public void setCurStationSort(String curStationSort) {
        this.curStationSort = curStationSort;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getUseTime() {
        return useTime;
    }

    public static class EntityBean {

        private List<StationsBean> stations;

        public List<StationsBean> getStations() {
            return stations;
        }

        /**
         * A station groups questions under an id, a paperId and an exam time string. StationsBean
         * itself is not Parcelable, so only its questions can travel through a Parcel, not the
         * whole station.
         */
        public static class StationsBean {

            private String examTime;
            private String id;
            private String paperId;
            private List<QuestionsBean> questions;

            public String getExamTime() {
                return examTime;
            }

            public String getId() {
                return id;
            }

            public String getPaperId() {
                return paperId;
            }

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            /**
             * One question with its options, the user's answer, and analysis and media text. The
             * fields are private with getters only, so apart from the Parcel constructor nothing
             * in this class changes them after construction.
             */
            public static class QuestionsBean implements Parcelable {

                private String answerId;
                private int id;
                private List<ItemsBean> items;
                private String paperId;
                private String quesitonImage;
                private String questionAnalysis;
                private String questionAnswerVideo;
                private String questionContent;
                private String questionContentType;
                private String questionMainContent;
                private int questionType;
                private String recommendUseTime;
                private String score;
                private UserAnswerBean userAnswer;

                public String getAnswerId() {
                    return answerId;
                }

                public int getId() {
                    return id;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                public String getPaperId() {
                    return paperId;
                }

                public String getQuesitonImage() {
                    return quesitonImage;
                }

                public String getQuestionAnalysis() {
                    return questionAnalysis;
                }

                public String getQuestionAnswerVideo() {
                    return questionAnswerVideo;
                }

                public String getQuestionContent() {
                    return questionContent;
                }

                public String getQuestionContentType() {
                    return questionContentType;
                }

                public String getQuestionMainContent() {
                    return questionMainContent;
                }

                public int getQuestionType() {
                    return questionType;
                }

                public String getRecommendUseTime() {
                    return recommendUseTime;
                }

                public String getScore() {
                    return score;
                }

                public UserAnswerBean getUserAnswer() {
                    return userAnswer;
                }

                /**
                 * Leaves every field null or 0. Apart from reading one back from a Parcel, this is
                 * the only way to get an instance.
                 */
                public QuestionsBean() {
                }

                /**
                 * Rebuilds a question by reading fields in exactly the order writeToParcel wrote
                 * them: answerId, id, items, paperId, five text fields, questionType,
                 * recommendUseTime, score, userAnswer. A Parcel stores no field names. If a read
                 * is added, removed or swapped here without the same change in writeToParcel,
                 * every later value comes from the wrong position and the types get mixed up.
                 */
                protected QuestionsBean(Parcel in) {
                    answerId = in.readString();
                    id = in.readInt();
                    // Pairs with writeTypedList. It reads the element count, then builds each
                    // element through ItemsBean.CREATOR. A list written as null comes back as
                    // null, not as an empty list.
                    items = in.createTypedArrayList(ItemsBean.CREATOR);
                    paperId = in.readString();
                    quesitonImage = in.readString();
                    questionAnalysis = in.readString();
                    questionAnswerVideo = in.readString();
                    questionContent = in.readString();
                    questionContentType = in.readString();
                    questionMainContent = in.readString();
                    questionType = in.readInt();
                    recommendUseTime = in.readString();
                    score = in.readString();
                    // readParcelable needs a class loader that can find UserAnswerBean, so that
                    // class's own loader is passed. A null userAnswer on the writing side reads
                    // back as null.
                    userAnswer = in.readParcelable(UserAnswerBean.class.getClassLoader());
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes in the same order the Parcel constructor reads. flags is passed on to
                    // the nested parcelable so it sees the same write context.
                    dest.writeString(answerId);
                    dest.writeInt(id);
                    dest.writeTypedList(items);
                    dest.writeString(paperId);
                    dest.writeString(quesitonImage);
                    dest.writeString(questionAnalysis);
                    dest.writeString(questionAnswerVideo);
                    dest.writeString(questionContent);
                    dest.writeString(questionContentType);
                    dest.writeString(questionMainContent);
                    dest.writeInt(questionType);
                    dest.writeString(recommendUseTime);
                    dest.writeString(score);
                    dest.writeParcelable(userAnswer, flags);
                }

                @Override
                public int describeContents() {
                    // Returns 0 because no field holds a file descriptor.
                    return 0;
                }

                /**
                 * The framework looks up this public static CREATOR by name to rebuild questions.
                 * newArray serves typed arrays, e.g. size 3 gives an array of three null slots.
                 */
                public static final Creator<QuestionsBean> CREATOR = new Creator<QuestionsBean>() {
                    @Override
                    public QuestionsBean createFromParcel(Parcel in) {
                        return new QuestionsBean(in);
                    }

                    @Override
                    public QuestionsBean[] newArray(int size) {
                        return new QuestionsBean[size];
                    }
                };

                /**
                 * One answer option made of three strings, written and read in the order id,
                 * itemContent, itemType.
                 */
                public static class ItemsBean implements Parcelable {

                    private String id;
                    private String itemContent;
                    private String itemType;

                    public String getId() {
                        return id;
                    }

                    public String getItemContent() {
                        return itemContent;
                    }

                    public String getItemType() {
                        return itemType;
                    }

                    public ItemsBean() {
                    }

                    protected ItemsBean(Parcel in) {
                        id = in.readString();
                        itemContent = in.readString();
                        itemType = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(id);
                        dest.writeString(itemContent);
                        dest.writeString(itemType);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                        @Override
                        public ItemsBean createFromParcel(Parcel in) {
                            return new ItemsBean(in);
                        }

                        @Override
                        public ItemsBean[] newArray(int size) {
                            return new ItemsBean[size];
                        }
                    };
                }

                /**
                 * Holds the user's answer text and an optional file. The answer string is written
                 * before the file, and the Parcel constructor reads them in that same order.
                 */
                public static class UserAnswerBean implements Parcelable {

                    private String answer;
                    private FileBean file;

                    public String getAnswer() {
                        return answer;
                    }

                    public FileBean getFile() {
                        return file;
                    }

                    public UserAnswerBean() {
                    }

                    protected UserAnswerBean(Parcel in) {
                        answer = in.readString();
                        // The file is read with FileBean's class loader to match writeParcelable
                        // below, which records the class name ahead of the object's own fields.
                        file = in.readParcelable(FileBean.class.getClassLoader());
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(answer);
                        dest.writeParcelable(file, flags);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<UserAnswerBean> CREATOR = new Creator<UserAnswerBean>() {
                        @Override
                        public UserAnswerBean createFromParcel(Parcel in) {
                            return new UserAnswerBean(in);
                        }

                        @Override
                        public UserAnswerBean[] newArray(int size) {
                            return new UserAnswerBean[size];
                        }
                    };

                    /**
                     * Wraps a single path string. With one field there is no order to get wrong,
                     * but any new field must be added to both writeToParcel and the Parcel
                     * constructor.
                     */
                    public static class FileBean implements Parcelable {

                        private String path;

                        public String getPath() {
                            return path;
                        }

                        public FileBean() {
                        }

                        protected FileBean(Parcel in) {
                            path = in.readString();
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(path);
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
                            @Override
                            public FileBean createFromParcel(Parcel in) {
                                return new FileBean(in);
                            }

                            @Override
                            public FileBean[] newArray(int size) {
                                return new FileBean[size];
                            }
                        };
                    }
                }
            }
        }
    }
}
