package lhyg.zywk.wkzj.utils;

public class BuildInfo {

    /**
     * Mutable and "RELEASE" by default. warnIfDev acts only when this equals "DEV".
     */
    public static String buildType="RELEASE";

    /**
     * 警告提示，只检查是否为DEV环境，不输出任何内容
     * @param TAG 警告标签
     * @param msg 警告信息
     */
    public static void warnIfDev(String TAG,String msg) {
        if ("DEV".equals(BuildInfo.buildType)){
        }
    }
}
