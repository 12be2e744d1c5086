/*
 * Wraps the greenDAO DataInfo table with insert, query, update and delete helpers for download
 * records, each scoped to the current user by the "userId" string read from SPUtils at call time.
 * Higher-level methods build on lower ones: queryAllDataInfo feeds the unfinished-download
 * filters, the status reset and the bulk deletes, while queryDataInfoList and the parent-title
 * queries feed the de-duplicated title lists and the grouped per-title lists. Status 2 is treated
 * as a finished download and every other status as unfinished. Every method except deleteAll
 * catches exceptions, prints them and returns an empty list, null or nothing instead of throwing.
 */
package com.ralbefen.ui.database;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralbefen.db.DBManager;
import com.ralbefen.db.greeddao.DataInfoDao;
import com.ralbefen.framework.base.Constants;
import com.ralbefen.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataInfoImp {

    //增加数据.记录下载
    public void addDownloadData(DataInfo dataInfo) {
        // Any failure from insert is printed and swallowed, so the caller cannot tell whether the
        // row was stored.
        try {
            DBManager.getInstance().getDataInfoDao().insert(dataInfo);
            LoggerUtil.d("添加dataInfo---" + dataInfo.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //按状态查询
    public List<DataInfo> queryDataInfoList(int status) {
        try {
            // The two where clauses are ANDed, so only rows with the given status that belong to
            // the current user come back, in database order.
            return DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.Status.eq(status))// 查询该状态的信息
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .list();//以集合方式返回
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the query threw; callers get an empty list rather than null.
        return new ArrayList<>();
    }


    //查询数据
    public DataInfo queryDataInfo(String fileUrl) {
        try {
            // If several rows share this fileUrl for the user, only the first returned is used; no
            // match, or any exception, gives null.
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .where(DataInfoDao.Properties.FileUrl.eq(fileUrl)) //where内部条件
                    .list();//以集合方式返回
            LoggerUtil.d("查询dataInfo---dataInfo.size()---" + dataInfoList.size() + "\n" + (dataInfoList.size() > 0 ? dataInfoList.get(0).toString() : ""));
            return (dataInfoList.size() > 0 ? dataInfoList.get(0) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //查询数据
    public DataInfo queryDataInfo(long id) {
        try {
            // Same lookup as above but by primary key; a row belonging to another user is not
            // found and gives null.
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .where(DataInfoDao.Properties.Id.eq(id)) //where内部条件
                    .list();//以集合方式返回
            return (dataInfoList.size() > 0 ? dataInfoList.get(0) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //查询数据
    public DataInfo queryDataInfoCourseId(String courseKpointId) {
        try {
            // Returns the first of the user's rows with this courseKpointId, or null when there is
            // none or the query fails.
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .where(DataInfoDao.Properties.CourseKpointId.eq(courseKpointId)) //where内部条件
                    .list();//以集合方式返回
            return (dataInfoList.size() > 0 ? dataInfoList.get(0) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //查询数据通过所有信息
    public List<DataInfo> queryAllDataInfo() {
        try {
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .list();//以集合方式返回

            // Sorts ascending by courseKpointId parsed as an int, so "12" comes before "100" where
            // a string compare would put "100" first. If any id is null or not a decimal integer,
            // Integer.valueOf throws and the catch returns an empty list, so every method built on
            // this one then sees no rows.
            Collections.sort(dataInfoList, new Comparator<DataInfo>() {
                @Override
                public int compare(DataInfo o1, DataInfo o2) {
                    int a = Integer.valueOf(o1.getCourseKpointId()).intValue() - Integer.valueOf(o2.getCourseKpointId()).intValue();
                    if (a > 0) {
                        return 1;
                    } else if (a < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            return dataInfoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //除去完成的下载为同步
    public List<DataInfo> queryAllUnDownDataInfo() {
        try {
            List<DataInfo> dataInfos = new ArrayList<>();
            List<DataInfo> dataInfoList = queryAllDataInfo();
            if (dataInfoList != null) {
                for (int i = 0; i < dataInfoList.size(); i++) {

                    DataInfo dataInfo = dataInfoList.get(i);

                    // Keeps each record whose status is not 2; the input is already sorted by
                    // courseKpointId and Collections.sort is stable, so the sort below leaves that
                    // order unchanged.
                    if (dataInfo.getStatus() != 2) {
                        dataInfos.add(dataInfo);
                    }
                }
                // 按课程id排序
                Collections.sort(dataInfos, new Comparator<DataInfo>() {
                    @Override
                    public int compare(DataInfo o1, DataInfo o2) {
                        int a = Integer.valueOf(o1.getCourseKpointId()).intValue() - Integer.valueOf(o2.getCourseKpointId()).intValue();
                        if (a > 0) {
                            return 1;
                        } else if (a < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }


            return dataInfos;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //除去完成的下载为同步
    public List<DataInfo> queryAllUnDownDataInfo2() {
        try {
            List<DataInfo> dataInfos = new ArrayList<>();
            List<DataInfo> dataInfoList = queryAllDataInfo();
            if (dataInfoList != null) {
                String parentTitle = "";
                for (int i = 0; i < dataInfoList.size(); i++) {

                    DataInfo dataInfo = dataInfoList.get(i);

                    // A record is skipped only when its parentTitle equals that of the last record
                    // kept, so runs of one parent title in courseKpointId order collapse to their
                    // first record; parent titles A, A, B, A keep the first A, the B and the last
                    // A. Finished records are skipped without changing the remembered title.
                    if (dataInfo.getStatus() != 2
                            && !parentTitle.equals(dataInfo.getParentTitle())) {

                        //过滤掉，重复的标题
                        parentTitle = dataInfo.getParentTitle();
                        dataInfos.add(dataInfo);
                    }
                }

                // 按课程id排序
                Collections.sort(dataInfos, (o1, o2) -> {
                    int a = Integer.valueOf(o1.getCourseKpointId()).intValue() - Integer.valueOf(o2.getCourseKpointId()).intValue();
                    if (a > 0) {
                        return 1;
                    } else if (a < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                });
            }


            return dataInfos;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    //更新DataInfo
    public void updataDataInfo(DataInfo dataInfo) {
        try {
            // greenDAO update rewrites every column of the row with the same id, so the object
            // needs an id from an earlier query or insert.
            DBManager.getInstance().getDataInfoDao().update(dataInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更新行为，继续下载
    public void updataStatus(boolean allDown) {
        try {
            // Works on the unfinished records sorted by courseKpointId: with allDown the first
            // (lowest id) becomes status 1 and the rest 3, otherwise all become 3. Example:
            // unfinished rows with course ids 5, 2, 9 end as 2 to 1, 5 to 3 and 9 to 3.
            List<DataInfo> dataInfoList = queryAllUnDownDataInfo();
            for (int i = 0; i < dataInfoList.size(); i++) {
                DataInfo dataInfo = dataInfoList.get(i);
                //全部下载
                if (allDown) {
                    if (i == 0) {
                        dataInfo.setStatus(1);
                    } else {
                        dataInfo.setStatus(3);
                    }
                } else {
                    dataInfo.setStatus(3);
                }
                // Each record is written as soon as it changes, so an exception midway leaves
                // earlier rows updated and later ones untouched.
                DBManager.getInstance().getDataInfoDao().update(dataInfo);
                LoggerUtil.d("修改DataInfo1---" + dataInfo.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //删除所有未下载完成的信息
    public void deleteStatus() {
        try {
            List<DataInfo> dataInfoList = queryAllDataInfo();
            if (dataInfoList != null) {
                for (int i = 0; i < dataInfoList.size(); i++) {
                    DataInfo dataInfo = dataInfoList.get(i);
                    // Finished records stay; every other record first loses its file, named by
                    // fileUrl under Constants.DOWNLOAD_PATH, and then its row.
                    if (dataInfo.getStatus() != 2) {
                        //删除文件
                        FileUtils.delete(Constants.DOWNLOAD_PATH + "/" + dataInfo.getFileUrl());
                        DBManager.getInstance().getDataInfoDao().delete(dataInfo);
                        LoggerUtil.d("删除DataInfo1---" + dataInfo.toString());
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除一条
    public void deleteFileName(String fileName) {
        try {
            // Looks up the user's row by fileUrl first; when none exists the null result is passed
            // to delete, and any exception from the lookup or delete is printed and swallowed.
            DBManager.getInstance().getDataInfoDao().delete(queryDataInfo(fileName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除id

    public void deleteId(long id) {
        try {
            // Same as deleteFileName but the row is found by id within the current user's records.
            DBManager.getInstance().getDataInfoDao().delete(queryDataInfo(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //查询fileName名字，去掉重复
    public List<String> queryDataInfoFileName(int status) {
        try {
            List<String> dataInfoFileNameList = new ArrayList<>();

            List<DataInfo> dataInfoList = queryDataInfoList(status);

            String parentTitle = "";
            if (dataInfoList != null) {
                for (DataInfo dataInfo : dataInfoList) {
                    // Adjacent equal parent titles collapse here, then the LinkedHashSet below
                    // drops non-adjacent repeats while keeping first-seen order; A, A, B, A
                    // becomes A, B, A and then A, B. A null parentTitle in the rows makes the next
                    // equals call throw, and the catch returns an empty list.
                    if (!parentTitle.equals(dataInfo.getParentTitle())) {
                        parentTitle = dataInfo.getParentTitle();

                        //过滤掉，重复的标题
                        dataInfoFileNameList.add(dataInfo.getParentTitle());
                    }
                }
            }

            Set<String> set = new LinkedHashSet<String>(dataInfoFileNameList);
            dataInfoFileNameList.clear();
            dataInfoFileNameList.addAll(set);

            return dataInfoFileNameList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //已下载的科目列表
    public List<String> queryDataInfoListSuject(String title) {
        try {
            // Only finished rows (status 2) with the given subject title for the current user are
            // read; their parent titles are then de-duplicated the same way as in
            // queryDataInfoFileName.
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .where(DataInfoDao.Properties.SujectTitle.eq(title)) //where内部条件
                    .where(DataInfoDao.Properties.Status.eq(2))
                    .list();//以集合方式返回

            List<String> dataInfoFileNameList = new ArrayList<>();
            String parentTitle = "";
            if (dataInfoList != null) {
                for (DataInfo dataInfo : dataInfoList) {
                    if (!parentTitle.equals(dataInfo.getParentTitle())) {
                        parentTitle = dataInfo.getParentTitle();

                        //过滤掉，重复的标题
                        dataInfoFileNameList.add(dataInfo.getParentTitle());
                    }
                }
            }

            Set<String> set = new LinkedHashSet<String>(dataInfoFileNameList);
            dataInfoFileNameList.clear();
            dataInfoFileNameList.addAll(set);

            return dataInfoFileNameList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    //按状态查询课目数据
    public List<DataInfo> queryDataInfoSujectData(int status) {
        try {

            List<DataInfo> dataInfoList = new ArrayList<>();

            List<DataInfo> list = queryDataInfoList(status);

            String title = "";
            if (list != null) {
                for (DataInfo dataInfo : list) {
                    // First pass keeps one record per run of equal subject titles, reducing the
                    // work for the full de-duplication below.
                    if (!title.equals(dataInfo.getSujectTitle())) {
                        title = dataInfo.getSujectTitle();

                        //过滤掉，重复的标题
                        dataInfoList.add(dataInfo);
                    }
                }
            }

            // Removes later entries whose subject title equals that of entry i, scanning j
            // downward so a remove(j) never shifts an index still to be checked; the first record
            // of each subject survives. Example: subjects X, Y, X give i=0 removing index 2,
            // leaving X, Y.
            for (int i = 0; i < dataInfoList.size(); i++) {
                for (int j = dataInfoList.size() - 1; j > i; j--) {
                    if (dataInfoList.get(j).getSujectTitle().equals(dataInfoList.get(i).getSujectTitle())) {
                        dataInfoList.remove(j);
                    }
                }
            }

            return dataInfoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns every record under this parent title for the current user, whatever its status, in
     * database order.
     */
    public List<DataInfo> queryDataInfoParnTitleList(String parentTitle) {
        try {
            return DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .where(DataInfoDao.Properties.ParentTitle.eq(parentTitle)) //where内部条件
                    .list();//以集合方式返回
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Like queryDataInfoParnTitleList but restricted to finished records (status 2).
     */
    public List<DataInfo> queryDataInfoListParent(String parentTitle) {
        try {
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .where(DataInfoDao.Properties.ParentTitle.eq(parentTitle)) //where内部条件
                    .where(DataInfoDao.Properties.Status.eq(2))// 查询下载完成的信息
                    .list();//以集合方式返回
            LoggerUtil.d("查询dataInfo---dataInfo.size()---" + dataInfoList.size() + "\n" + dataInfoList.toString());
            return dataInfoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //查询没有下载完成的数据通过一级目录
    public List<DataInfo> queryDataInfoListDownNot(String parentTitle) {
        try {
            // The two where clauses and the whereOr group are ANDed, giving the user's rows under
            // parentTitle with status 0, 1 or 3; any other status, including 2, is excluded.
            List<DataInfo> dataInfoList = DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.ParentTitle.eq(parentTitle)) //where内部条件
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .whereOr(DataInfoDao.Properties.Status.eq(0),
                            DataInfoDao.Properties.Status.eq(1),
                            DataInfoDao.Properties.Status.eq(3))// 查询状态信息
                    .list();//以集合方式返回
            LogUtils.d("查询dataInfo---dataInfo.size()---" + dataInfoList.size() + "\n" + dataInfoList.toString());
            return dataInfoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    //批量查询DataInfo
    public List<List<DataInfo>> queryDataInfoAllList(List<String> dataInfoFileNameList) {
        // The result holds one inner list per input name, in the same order, each with the
        // finished records under that parent title; a null input list throws and yields an empty
        // outer list.
        try {
            List<List<DataInfo>> dataInfoAllList = new ArrayList<>();

            for (int i = 0; i < dataInfoFileNameList.size(); i++) {

                List<DataInfo> dataInfoList = queryDataInfoListParent(dataInfoFileNameList.get(i));
                dataInfoAllList.add(dataInfoList);
            }
            return dataInfoAllList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    //批量查询DataInfo //下载详情
    public List<List<DataInfo>> queryDataInfoAllList2(List<DataInfo> dataInfoFileNameList) {
        // Same shape as queryDataInfoAllList, but each inner list holds the unfinished records
        // under the parentTitle of the matching input record.
        try {
            List<List<DataInfo>> dataInfoAllList = new ArrayList<>();

            for (int i = 0; i < dataInfoFileNameList.size(); i++) {

                List<DataInfo> dataInfoList = queryDataInfoListDownNot(dataInfoFileNameList.get(i).getParentTitle());
                dataInfoAllList.add(dataInfoList);
            }
            return dataInfoAllList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    //删除所有信息
    public void deleteAll() {

        // No try/catch here, so an exception from the bulk delete reaches the caller.
        // queryAllDataInfo never returns null, so the row delete always runs; if its sort failed,
        // the list is empty and the rows are removed without their files.
        List<DataInfo> dataInfoList = queryAllDataInfo();
        if (dataInfoList != null) {
            for (int i = 0; i < dataInfoList.size(); i++) {
                DataInfo dataInfo = dataInfoList.get(i);
                //删除文件
                FileUtils.delete(Constants.DOWNLOAD_PATH + "/" + dataInfo.getFileUrl());
            }
            // One SQL delete removes all of the user's rows regardless of status; greenDAO leaves
            // any DataInfo objects already loaded in its identity scope.
            DBManager.getInstance().getDataInfoDao().queryBuilder()
                    .where(DataInfoDao.Properties.UserId.eq(SPUtils.getInstance().getString("userId")))// 查询用户账号
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }


}
