package com.solmevex.knowing_weather.utils.filedown;

/**
 *
 * 下载状态监听器
 *
 */
public interface PcsFileDownloadListener {

    /**
     * 下载进度
     *
     *  @param url          要下载的文件的URL
     *  @param fileFullName 文件下载下来后的绝对路径
     *  @param netSize      文件大小
     *  @param downSize     下载的大小
     */
    void progress(String url, String fileFullName, long netSize, long downSize);

    /**
     * 下载成功
     *
     * @param url           要下载的文件的URL
     * @param fileFullName  文件下载下来后的绝对路径
     */
    void downloadSucc(String url, String fileFullName);

    /**
     * 下载失败
     *
     * @param url          要下载的文件的URL
     * @param fileFullName 文件下载下来后的绝对路径
     * @param errMsg       失败理由
     */
    void downloadErr(String url, String fileFullName, String errMsg);

}
