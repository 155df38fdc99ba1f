/*
 * Static pass-throughs to Mp3ConvertUtil for the LAME version, mp3 conversion and progress lookup.
 * Progress and any optional listener for a conversion are keyed by its output mp3 path.
 */
package com.calranix.mymp3convert;

public class Mp3ConvertUtilHelper {

    public static String getVer(){
        return Mp3ConvertUtil.getLameVer();
    }

    public static void convertmp3(String srcpath, String mp3path){
       Mp3ConvertUtil.convertmp3(srcpath,mp3path);
    }

    public static void convertmp3(String srcPath, String mp3path, Mp3ConvertUtil.ConvertListener convertListener){
        // The listener is registered under mp3path first, so it is already keyed to this output
        // path when the conversion call runs.
        Mp3ConvertUtil.registerCallback(mp3path,convertListener);
        Mp3ConvertUtil.convertmp3(srcPath,mp3path);
    }

    public static int getProgress(String mp3path) {
        return Mp3ConvertUtil.getProgress(mp3path);
    }

}
