package com.ralbefen.ui.database;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

@Entity
public class DataInfo implements Parcelable {

    //主键
    @Id(autoincrement = true)
    private Long id;
    //用户ID
    private String userId;
    private String moibleUrl;
    private String fileUrl;
    private String filePath;
    private String courseKpointId;
    private String title;
    private String parentTitle;
    private String sujectTitle;
    private String sujectTitleImg;
    //0还未开始1正在下载2下载完成3暂停
    private int status;
    private double progress;

    //ts片段列表以json形式存入数据库
    @Convert(converter = DataInfoTs_Converter.class, columnType = String.class)
    private List<DataInfoTs> tsUrl;
    private double singleProgres;
    private int currentDownTsPosition;
    //当前的ts片段位置, 也就是正在下载的ts片段的角标, 默认为0

    protected DataInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        userId = in.readString();
        moibleUrl = in.readString();
        fileUrl = in.readString();
        filePath = in.readString();
        courseKpointId = in.readString();
        title = in.readString();
        parentTitle = in.readString();
        sujectTitle = in.readString();
        sujectTitleImg = in.readString();
        status = in.readInt();
        progress = in.readDouble();
        currentDownTsPosition = in.readInt();
        singleProgres = in.readDouble();
        String tsJson = in.readString();
        tsUrl = tsJson == null ? null : new DataInfoTs_Converter().convertToEntityProperty(tsJson);
    }


    @Generated(hash = 1853535239)
    public DataInfo(Long id, String userId, String moibleUrl, String fileUrl,
            String filePath, String courseKpointId, String title,
            String parentTitle, String sujectTitle, String sujectTitleImg,
            int status, double progress, double singleProgres,
            int currentDownTsPosition, List<DataInfoTs> tsUrl) {
        this.id = id;
        this.userId = userId;
        this.moibleUrl = moibleUrl;
        this.fileUrl = fileUrl;
        this.filePath = filePath;
        this.courseKpointId = courseKpointId;
        this.title = title;
        this.parentTitle = parentTitle;
        this.sujectTitle = sujectTitle;
        this.sujectTitleImg = sujectTitleImg;
        this.status = status;
        this.progress = progress;
        this.singleProgres = singleProgres;
        this.currentDownTsPosition = currentDownTsPosition;
        this.tsUrl = tsUrl;
    }

    @Generated(hash = 1379528220)
    public DataInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(userId);
        dest.writeString(moibleUrl);
        dest.writeString(fileUrl);
        dest.writeString(filePath);
        dest.writeString(courseKpointId);
        dest.writeString(title);
        dest.writeString(parentTitle);
        dest.writeString(sujectTitle);
        dest.writeString(sujectTitleImg);
        dest.writeInt(status);
        dest.writeDouble(progress);
        dest.writeInt(currentDownTsPosition);
        dest.writeDouble(singleProgres);
        dest.writeString(tsUrl == null ? null : new DataInfoTs_Converter().convertToDatabaseValue(tsUrl));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataInfo> CREATOR = new Creator<DataInfo>() {
        @Override
        public DataInfo createFromParcel(Parcel in) {
            return new DataInfo(in);

        }

        @Override
        public DataInfo[] newArray(int size) {
            return new DataInfo[size];
        }
    };

    public int getCurrentDownTsPosition() {
        return currentDownTsPosition;
    }

    public void setCurrentDownTsPosition(int currentDownTsPosition) {
        this.currentDownTsPosition = currentDownTsPosition;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoibleUrl() {
        return this.moibleUrl;
    }

    public void setMoibleUrl(String moibleUrl) {
        this.moibleUrl = moibleUrl;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCourseKpointId() {
        return this.courseKpointId;
    }

    public void setCourseKpointId(String courseKpointId) {
        this.courseKpointId = courseKpointId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentTitle() {
        return this.parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataInfoTs> getTsUrl() {
        return this.tsUrl;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setTsUrl(List<DataInfoTs> tsUrl) {
        this.tsUrl = tsUrl;
    }

    public String getSujectTitle() {
        return sujectTitle;
    }

    public void setSujectTitle(String sujectTitle) {
        this.sujectTitle = sujectTitle;
    }

    public String getSujectTitleImg() {
        return sujectTitleImg;
    }

    public void setSujectTitleImg(String sujectTitleImg) {
        this.sujectTitleImg = sujectTitleImg;
    }

    public double getSingleProgres() {
        return singleProgres;
    }

    public void setSingleProgres(double singleProgres) {
        this.singleProgres = singleProgres;
    }

    @Override
    public String toString() {
        return "DataInfo{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", moibleUrl='" + moibleUrl + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", courseKpointId='" + courseKpointId + '\'' +
                ", title='" + title + '\'' +
                ", parentTitle='" + parentTitle + '\'' +
                ", sujectTitle='" + sujectTitle + '\'' +
                ", sujectTitleImg='" + sujectTitleImg + '\'' +
                ", status=" + status +
                ", progress=" + progress +
                ", singleProgres=" + singleProgres +
                ", currentDownTsPosition=" + currentDownTsPosition +
                '}' + "\n";
    }


}
