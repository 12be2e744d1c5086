/*
 * Serves downloaded HLS content over a local NanoHTTPD server so a player can fetch playlists,
 * segments and keys from disk. execute creates and starts an instance and stores it in the static
 * server field, which finish later stops and clears; getInstance keeps a separate, lazily built
 * instance. serve maps each request path to a file under Constants.DOWNLOAD_PATH, picks the key,
 * segment or playlist branch by what the path contains, and streams the file back chunked. Each
 * branch checks that the resolved file exists and, through isInsideDownloadPath, canonically lies
 * under the download root; otherwise it answers 404.
 */
package com.ralbefen.ui.database;

import android.util.Log;

import com.ralbefen.framework.base.Constants;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 服务
 */
public class M3u8Server extends NanoHTTPD {

    /**
     * Lazily created by getInstance; execute and finish never read or set it.
     */
    private static M3u8Server m3u8Server;

    /**
     * Holds the instance started by execute; it is null before a start, after a failed start, and
     * after finish.
     */
    private static NanoHTTPD server;

    public static final int PORT = 8080;

    private static String TAG = "M3U8Server";

    /**
     * 开启服务
     */
    public static void execute() {

        try {
            server = M3u8Server.class.newInstance();
            // The second argument, false, starts the listener thread as non-daemon.
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);

        } catch (IOException e) {
            Log.e(TAG, "启动服务失败：\n" + e);
            return;
        } catch (Exception e) {
            Log.e(TAG, "启动服务失败：\n" + e);
            return;
        }

        Log.i(TAG, "服务启动成功\n");
        try {
            // Blocks the calling thread until a byte or end of input arrives on standard input;
            // any failure is swallowed.
            System.in.read();
            //暂时停止等待用户输入
        } catch (Throwable ignored) {
        }
    }

    /**
     * 停止服务
     */
    public static void finish() {

        // The null check makes repeated calls, or a call before execute, do nothing.
        if (server != null) {
            server.stop();  //调用NanoHTTPD的stop()方法
            Log.i(TAG, "服务已经关闭");
            server = null;
        }

    }

    public M3u8Server() {

        // Binding to the loopback address means only clients on the same device can connect.
        super("127.0.0.1", PORT);
    }


    public static M3u8Server getInstance(){
        if (m3u8Server==null){
            m3u8Server = new M3u8Server();

        }
        return  m3u8Server;
    }


    @Override
    public Response serve(IHTTPSession session) {

        String uri = String.valueOf(session.getUri());
        // The .key test comes first, so a path containing both .key and .ts is served as a key.
        if (uri.contains(".key")) {
            //处理对密钥的请求，替换成本地的密钥
            String subString = uri.substring(0, uri.lastIndexOf("/"));
            int index = subString.lastIndexOf("/");
            // Takes the segment just before the last slash as the folder name: for
            // /abc/verify.key, subString is /abc, index is 0 and fileName is abc, giving
            // DOWNLOAD_PATH + abc/verify.key; the requested key file name itself is not used.
            String fileName = uri.substring(index + 1, uri.lastIndexOf("/"));
            File file = new File(Constants.DOWNLOAD_PATH + fileName + "/verify.key");  //本地密钥的存放路径
            if (file.exists() && isInsideDownloadPath(file)) {
                try {
                    FileInputStream inputStream = new FileInputStream(file);  //以流方式输入
                    // Key responses are sent with a null MIME type.
                    return newChunkedResponse(Response.Status.OK, null, inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "文件不存在：" + uri);  //404异常
                }
            }
        } else if (uri.contains(".ts")) {
            //处理对ts文件的请求
            String subString = uri.substring(0, uri.lastIndexOf("/"));
            int index = subString.lastIndexOf("/");
            String fileName = uri.substring(index + 1, uri.lastIndexOf("/"));
            // For /abc/seg0.ts the folder is abc and tsName is seg0.ts, so the file read is
            // DOWNLOAD_PATH + abc/seg0.ts.
            String tsName = uri.substring(uri.lastIndexOf("/") + 1);
            File file = new File(Constants.DOWNLOAD_PATH + fileName + "/" + tsName);  //根据ts文件路径找到本地ts文件
            if (file.exists() && isInsideDownloadPath(file)) {
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    return newChunkedResponse(Response.Status.OK, "video/MP2T", inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "文件不存在：" + uri);
                }
            }
        } else {
            //处理对m3u8文件的请求
            String tempUri = uri.substring(uri.indexOf("/") + 1);
            File file = new File(Constants.DOWNLOAD_PATH + tempUri + "/" + tempUri + "1.m3u8");  //找到本地m3u8文件
            if (file.exists() && isInsideDownloadPath(file)) {
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    return newChunkedResponse(Response.Status.OK, "video/x-mpegURL", inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "文件不存在：" + uri);
                }
            }
        }
        // Reached when the chosen file is missing or resolves outside the download root.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "文件不存在：" + uri);
    }

    private static boolean isInsideDownloadPath(File file) {
        try {
            String basePath = new File(Constants.DOWNLOAD_PATH).getCanonicalPath();
            // The trailing separator stops a sibling such as /data/dl2 from passing as inside
            // /data/dl.
            if (!basePath.endsWith(File.separator)) {
                basePath += File.separator;
            }
            // Canonical paths resolve .. segments and symbolic links before the prefix test; an
            // IOException while resolving counts as outside.
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
