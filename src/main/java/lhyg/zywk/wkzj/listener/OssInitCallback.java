package lhyg.zywk.wkzj.listener;

import com.alibaba.sdk.android.oss.OSS;

import lhyg.zywk.wkzj.bean.Credentials;

/**
 * Result of OssUploader.initOss: the OSS client built from fetched STS credentials, or a failure.
 */
public interface OssInitCallback {
    void initOssSuccess(OSS oss, Credentials credentials);

    void initOssFail();
}
