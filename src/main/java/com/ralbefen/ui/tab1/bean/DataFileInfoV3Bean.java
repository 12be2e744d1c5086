/*
 * Holds a success flag, an image path and seven typed lists of file entries, type0 through type6.
 * The outer class is not Parcelable, but every nested entry type is: each writes its two string
 * fields to a Parcel and rebuilds itself through its CREATOR, so single entries or lists of them
 * can be passed between Android components. Type0 and Type2 through Type6 share the papersLink and
 * papersName shape, while Type1 carries a subject name and a syllabus path.
 */
package com.ralbefen.ui.tab1.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class DataFileInfoV3Bean {

    private String imagePath;
    private boolean success;
    /**
     * The fields are typed ArrayList, so a list can be handed as-is to Android APIs such as
     * Intent.putParcelableArrayListExtra that require an ArrayList of Parcelable.
     */
    private ArrayList<Type0Bean> type0;
    private ArrayList<Type1Bean> type1;
    private ArrayList<Type2Bean> type2;
    private ArrayList<Type3Bean> type3;
    private ArrayList<Type4Bean> type4;
    private ArrayList<Type5Bean> type5;
    /**
     * Each list is null, not empty, if never filled, so callers check before iterating.
     */
    private ArrayList<Type6Bean> type6;

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Type0Bean> getType0() {
        return type0;
    }

    public ArrayList<Type1Bean> getType1() {
        return type1;
    }

    public ArrayList<Type2Bean> getType2() {
        return type2;
    }

    public ArrayList<Type3Bean> getType3() {
        return type3;
    }

    public ArrayList<Type4Bean> getType4() {
        return type4;
    }

    public ArrayList<Type5Bean> getType5() {
        return type5;
    }

    public ArrayList<Type6Bean> getType6() {
        return type6;
    }

    public static class Type0Bean implements Parcelable {

        private String papersLink;
        private String papersName;

        public String getPapersLink() {
            return papersLink;
        }

        public String getPapersName() {
            return papersName;
        }

        /**
         * The explicit no-argument constructor is needed because declaring the Parcel constructor
         * removes Java's implicit default one; without it, new Type0Bean() would not compile and
         * any reflective creation needing a no-arg constructor would fail.
         */
        public Type0Bean() {
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them, link then name; a Parcel
         * stores values by position, not by name, so swapping either side would put the link into
         * papersName and the name into papersLink.
         */
        protected Type0Bean(Parcel in) {
            papersLink = in.readString();
            papersName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order here defines the layout the Parcel constructor reads back; a null string
            // is written as a null marker and reads back as null.
            dest.writeString(papersLink);
            dest.writeString(papersName);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the entry holds only strings and no file descriptors, the only
            // special content this flag signals.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field by name when unparceling;
         * createFromParcel delegates to the Parcel constructor and newArray returns an array of
         * the given size whose slots are all null.
         */
        public static final Creator<Type0Bean> CREATOR = new Creator<Type0Bean>() {
            @Override
            public Type0Bean createFromParcel(Parcel in) {
                return new Type0Bean(in);
            }

            @Override
            public Type0Bean[] newArray(int size) {
                return new Type0Bean[size];
            }
        };
    }

    public static class Type1Bean implements Parcelable {

        private String abstractSubjectName;
        private String examinationSyllabusPath;

        public String getAbstractSubjectName() {
            return abstractSubjectName;
        }

        public String getExaminationSyllabusPath() {
            return examinationSyllabusPath;
        }

        /**
         * Kept alongside the Parcel constructor so Type1Bean can still be created with no
         * arguments.
         */
        public Type1Bean() {
        }

        /**
         * Reads abstractSubjectName before examinationSyllabusPath, mirroring writeToParcel; for a
         * written pair ("Math", "a/b.pdf") reading in reverse would yield subject "a/b.pdf" and
         * path "Math".
         */
        protected Type1Bean(Parcel in) {
            abstractSubjectName = in.readString();
            examinationSyllabusPath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Subject name goes first, then syllabus path; the Parcel constructor depends on this
            // order.
            dest.writeString(abstractSubjectName);
            dest.writeString(examinationSyllabusPath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same creator pattern as Type0Bean, building Type1Bean entries from a Parcel.
         */
        public static final Creator<Type1Bean> CREATOR = new Creator<Type1Bean>() {
            @Override
            public Type1Bean createFromParcel(Parcel in) {
                return new Type1Bean(in);
            }

            @Override
            public Type1Bean[] newArray(int size) {
                return new Type1Bean[size];
            }
        };
    }

    /**
     * Although Type2Bean through Type6Bean share Type0Bean's two-string layout, they are distinct
     * classes with no common supertype besides Parcelable, so a list of one cannot be assigned to
     * a field typed for another.
     */
    public static class Type2Bean implements Parcelable {

        private String papersLink;
        private String papersName;

        public String getPapersLink() {
            return papersLink;
        }

        public String getPapersName() {
            return papersName;
        }

        /**
         * Explicit no-argument constructor, required because the Parcel constructor replaces the
         * implicit default one.
         */
        public Type2Bean() {
        }

        /**
         * Reads link then name, the same order writeToParcel uses.
         */
        protected Type2Bean(Parcel in) {
            papersLink = in.readString();
            papersName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(papersLink);
            dest.writeString(papersName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR that Android requires to rebuild Type2Bean entries; newArray slots start as
         * null.
         */
        public static final Creator<Type2Bean> CREATOR = new Creator<Type2Bean>() {
            @Override
            public Type2Bean createFromParcel(Parcel in) {
                return new Type2Bean(in);
            }

            @Override
            public Type2Bean[] newArray(int size) {
                return new Type2Bean[size];
            }
        };
    }

    public static class Type3Bean implements Parcelable {

        private String papersLink;
        private String papersName;

        public String getPapersLink() {
            return papersLink;
        }

        public String getPapersName() {
            return papersName;
        }

        /**
         * Explicit no-argument constructor, needed once the Parcel constructor is declared.
         */
        public Type3Bean() {
        }

        /**
         * Field order must stay link, then name, to match writeToParcel.
         */
        protected Type3Bean(Parcel in) {
            papersLink = in.readString();
            papersName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(papersLink);
            dest.writeString(papersName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR used when unparceling Type3Bean entries, delegating to the Parcel constructor.
         */
        public static final Creator<Type3Bean> CREATOR = new Creator<Type3Bean>() {
            @Override
            public Type3Bean createFromParcel(Parcel in) {
                return new Type3Bean(in);
            }

            @Override
            public Type3Bean[] newArray(int size) {
                return new Type3Bean[size];
            }
        };
    }

    public static class Type4Bean implements Parcelable {

        private String papersLink;
        private String papersName;

        public String getPapersLink() {
            return papersLink;
        }

        public String getPapersName() {
            return papersName;
        }

        /**
         * Explicit no-argument constructor, needed once the Parcel constructor is declared.
         */
        public Type4Bean() {
        }

        /**
         * Reads link then name; changing this order without changing writeToParcel swaps the two
         * fields.
         */
        protected Type4Bean(Parcel in) {
            papersLink = in.readString();
            papersName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(papersLink);
            dest.writeString(papersName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR used when unparceling Type4Bean entries, delegating to the Parcel constructor.
         */
        public static final Creator<Type4Bean> CREATOR = new Creator<Type4Bean>() {
            @Override
            public Type4Bean createFromParcel(Parcel in) {
                return new Type4Bean(in);
            }

            @Override
            public Type4Bean[] newArray(int size) {
                return new Type4Bean[size];
            }
        };
    }

    public static class Type5Bean implements Parcelable {

        private String papersLink;
        private String papersName;

        public String getPapersLink() {
            return papersLink;
        }

        public String getPapersName() {
            return papersName;
        }

        /**
         * Explicit no-argument constructor, needed once the Parcel constructor is declared.
         */
        public Type5Bean() {
        }

        /**
         * Reads link then name, matching the order writeToParcel writes.
         */
        protected Type5Bean(Parcel in) {
            papersLink = in.readString();
            papersName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(papersLink);
            dest.writeString(papersName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR used when unparceling Type5Bean entries, delegating to the Parcel constructor.
         */
        public static final Creator<Type5Bean> CREATOR = new Creator<Type5Bean>() {
            @Override
            public Type5Bean createFromParcel(Parcel in) {
                return new Type5Bean(in);
            }

            @Override
            public Type5Bean[] newArray(int size) {
                return new Type5Bean[size];
            }
        };
    }

    public static class Type6Bean implements Parcelable {

        private String papersLink;
        private String papersName;

        public String getPapersLink() {
            return papersLink;
        }

        public String getPapersName() {
            return papersName;
        }

        /**
         * Explicit no-argument constructor, needed once the Parcel constructor is declared.
         */
        public Type6Bean() {
        }

        /**
         * Reads link then name, matching the order writeToParcel writes.
         */
        protected Type6Bean(Parcel in) {
            papersLink = in.readString();
            papersName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(papersLink);
            dest.writeString(papersName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR used when unparceling Type6Bean entries; newArray returns an array of the
         * requested size filled with null.
         */
        public static final Creator<Type6Bean> CREATOR = new Creator<Type6Bean>() {
            @Override
            public Type6Bean createFromParcel(Parcel in) {
                return new Type6Bean(in);
            }

            @Override
            public Type6Bean[] newArray(int size) {
                return new Type6Bean[size];
            }
        };
    }
}
