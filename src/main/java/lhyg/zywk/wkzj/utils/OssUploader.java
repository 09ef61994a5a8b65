/*
 * Uploads local image files to Alibaba Cloud OSS using temporary STS credentials. initOss first
 * fetches the credentials from the app's API, signing the request with CommonUtils.signMD5, then
 * builds a client through createClient and returns both through OssInitCallback. That client and
 * those Credentials are then passed to uploadFile for a single file or to uploadAll for a list.
 * Each upload stores the file under the key userId/currentTimeMillis.jpg with a public-read ACL
 * and reports a URL made of CommonKey's upload base plus that key. Files in a list are uploaded
 * one at a time, and each success starts the next upload.
 */
package lhyg.zywk.wkzj.utils;

import android.content.Context;
import android.text.TextUtils;

import lhyg.zywk.wkzj.listener.ImageUploadCallback;
import lhyg.zywk.wkzj.listener.OssInitCallback;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lhyg.zywk.wkzj.api.ApiBase;
import lhyg.zywk.wkzj.api.ExceptionHandle;
import lhyg.zywk.wkzj.api.MySubscriber;
import lhyg.zywk.wkzj.api.ResponseTemplate;
import lhyg.zywk.wkzj.bean.Credentials;
import lhyg.zywk.wkzj.bean.LgFileBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OssUploader {

    /**
     * Result of uploadAll: uploadSuccess receives the uploaded beans with their urls rewritten to
     * the remote address, and uploadFail fires at the first file that fails and ends the batch.
     */
    public interface UploadCallback {

        void uploadSuccess(List<LgFileBean> urls);

        void uploadFail();
    }


    /**
     * 创建OSS实例
     *
     * @param mContext    上下文
     * @param credentials OSS文件上传所需要的参数
     * @return OSS的实例
     */
    public static OSS createClient(Context mContext,Credentials credentials) throws NullPointerException {
        // A blank credential field or a null context gives null instead of a client, so callers
        // must check the result. initOss turns that null into initOssFail.
        if (TextUtils.isEmpty(credentials.getAccessKeyId())
                || TextUtils.isEmpty(credentials.getAccessKeySecret())
                || TextUtils.isEmpty(credentials.getSecurityToken())
                || TextUtils.isEmpty(credentials.getEndpoint())
                || mContext == null) {
            return null;
        }
        // The provider signs requests with the temporary key pair plus the security token. Once
        // STS credentials expire, fresh ones must be fetched through initOss.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                credentials.getAccessKeyId(),
                credentials.getAccessKeySecret(),
                credentials.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        return new OSSClient(mContext, credentials.getEndpoint(), credentialProvider, conf);
    }


    /**
     * 初始化Oss实例
     *
     * @param mContext 上下文
     * @param callback 结果回调
     */
    public static void initOss(Context mContext, OssInitCallback callback) {
        String userAgent = CommonUtils.Companion.getUserAgent();
        // The sign is computed over a null payload, the credentials path and the user agent. The
        // same user agent string is sent with the request.
        String sign = CommonUtils.Companion.signMD5(null, "/file/getCredentials", userAgent);
        // The request runs on the IO scheduler and its results are observed on the main thread, so
        // OssInitCallback methods run on the main thread.
        ApiBase.getHttpService().getCredentials(sign, userAgent).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MySubscriber<ResponseTemplate<Credentials>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Server or parsing errors and network errors all end in initOssFail, so the
                // caller cannot tell them apart.
                if (callback != null) {
                    callback.initOssFail();
                }
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                if (callback != null) {
                    callback.initOssFail();
                }
            }

            @Override
            public void onNext(ResponseTemplate<Credentials> parentData) {
                //请求oss参数，创建oss实例
                OSS oss;
                // A response with no data or no access key id fails at once. createClient then
                // checks the remaining fields and may still return null.
                if (parentData.getData() != null && !TextUtils.isEmpty(parentData.getData().getAccessKeyId())) {
                    oss = createClient(mContext, parentData.getData());
                    if (oss != null) {
                        if (callback != null) {
                            callback.initOssSuccess(oss, parentData.getData());
                        }
                    } else {
                        if (callback != null) {
                            callback.initOssFail();
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.initOssFail();
                    }
                }
            }
        });
    }

    /**
     * Consumes files from the front of the list. The caller's list shrinks as uploads proceed and
     * is empty after full success, while returnArr collects the uploaded beans in order. Entries
     * with a blank url or a missing file are removed and skipped. An existing empty file, a null
     * client or a failed put stops the batch with uploadFail and leaves the failing entry at index
     * 0. Example: [a.jpg, blank, b.jpg] uploads a, skips the blank entry, uploads b, then reports
     * both beans.
     */
    public static void uploadFilesRecursive(List<LgFileBean> files, OSS oss, Credentials credentials, UploadCallback callback, List<LgFileBean> returnArr) throws NullPointerException {
        // Base case, reached once every entry is handled. A list where every entry was skipped
        // still reports success, with an empty returnArr.
        if (files.size() <= 0) {

            if (callback != null) {
                callback.uploadSuccess(returnArr);
            }
            return;
        }
        LgFileBean fileBean = files.get(0);
        String url = fileBean.getUrl();
        if (TextUtils.isEmpty(url)) {
            files.remove(0);
            uploadFilesRecursive(files, oss, credentials, callback, returnArr);
            return;
        }
        File file = new File(url);
        if (!file.exists()) {
            files.remove(0);
            uploadFilesRecursive(files, oss, credentials, callback, returnArr);
            return;
        }
        if (file.exists() && file.length() > 0) {
            // 构造上传请求
            CommonUtils.Companion commonUtils = CommonUtils.Companion;
            long userId = commonUtils.getUserId();
            // 以时间戳作为最终文件名
            String objectKey = userId + "/" + System.currentTimeMillis() + ".jpg";
            ObjectMetadata meta = new ObjectMetadata();
            // The public-read ACL lets anyone fetch the returned URL without signing the request.
            meta.setHeader("x-oss-object-acl", "public-read");
            PutObjectRequest put = new PutObjectRequest(credentials.getBucketName(), objectKey, file.getPath(), meta);
            if (oss != null) {
                // The next step of the recursion starts inside the SDK's completion callback, so
                // files go up strictly one after another. uploadSuccess and uploadFail are
                // delivered from that callback and are not switched to the main thread here.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest mPutObjectRequest, PutObjectResult putObjectResult) {
                        // The entry is removed only after success, so the element removed is
                        // always the one just uploaded. fileBean is changed in place, so the
                        // caller's bean object now holds the remote URL.
                        files.remove(0);
                        fileBean.setUrl(CommonKey.Companion.getUPLOAD_IMG_URL() + objectKey);
                        returnArr.add(fileBean);
                        uploadFilesRecursive(files, oss, credentials, callback, returnArr);
                    }

                    @Override
                    public void onFailure(PutObjectRequest mPutObjectRequest, ClientException clientException, ServiceException serverException) {
                        if (callback != null) {
                            callback.uploadFail();
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.uploadFail();
                }
            }

        } else {

            if (callback != null) {
                callback.uploadFail();
            }
        }
    }

    /**
     * 开始上传文件
     * @param path 要上传的图片路径
     * @param oss oss客户端对象
     * @param credentials oss参数
     * @param callback 上传的回调
     */
    public static void uploadFile(String path, OSS oss, Credentials credentials, ImageUploadCallback callback) {
        // Single-file variant that reports a plain remote URL string through ImageUploadCallback
        // instead of a bean. An empty path returns without any callback. A missing or empty file,
        // or a failed put, calls fail with an empty message.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            callback.fail("");
            return;
        }

        if (file.exists() && file.length() > 0) {
            // 构造上传请求
            CommonUtils.Companion commonUtils = CommonUtils.Companion;
            long userId = commonUtils.getUserId();
            // 以时间戳作为最终文件名
            String objectKey = userId + "/" + System.currentTimeMillis() + ".jpg";
            ObjectMetadata meta = new ObjectMetadata();
            meta.setHeader("x-oss-object-acl", "public-read");
            PutObjectRequest put = new PutObjectRequest(credentials.getBucketName(), objectKey, file.getPath(), meta);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest mPutObjectRequest, PutObjectResult putObjectResult) {
                    // Uses the same URL shape as the batch path: the upload base followed by
                    // objectKey.
                    String imageUrl = CommonKey.Companion.getUPLOAD_IMG_URL() + objectKey;
                    LogUtils.log("upLoadSuccess", "imgUrl==" + imageUrl);
                    if (callback != null) {
                        callback.uploadSuccess(imageUrl);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest mPutObjectRequest, ClientException clientException, ServiceException serverException) {
                    if (callback != null) {
                        callback.fail("");
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.fail("");
            }
        }
    }


    /**
     * 开始上传文件
     * @param files 要上传的图片集合
     * @param oss oss客户端对象
     * @param credentials oss参数
     * @param callback 上传的回调
     */
    public static void uploadAll(List<LgFileBean> files, OSS oss, Credentials credentials, UploadCallback callback) {
        // A null or empty list returns without calling the callback at all. The list is modified
        // in place during the upload, so callers who still need it should pass a copy.
        List<LgFileBean> returnArr = new ArrayList<>();
        if (files == null || files.size() == 0) {
            return;
        }
        uploadFilesRecursive(files, oss, credentials, callback, returnArr);
    }

}
