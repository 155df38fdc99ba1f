/*
 * String constants shared by the downloader: its interface name and the recitation folder name.
 */
package com.example.commponent_file.constant

object DownloaderConstant {
    //下载进度接口
    const val DOWNLOADER_INTERFACE = "downloader"
    //下载文件夹  RecitationFolder  背诵文件夹
    const val RecitationFolder = "recitation"

}
