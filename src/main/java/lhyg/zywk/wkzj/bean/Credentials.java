/*
 * Holds temporary upload credentials plus the endpoint and bucket to send files to. No code here
 * sets the fields, so each stays null until something such as a JSON parser fills it.
 */
package lhyg.zywk.wkzj.bean;

/**
 * OSS STS credentials returned by /file/getCredentials.
 */
public class Credentials {
    String accessKeyId;
    String accessKeySecret;
    String securityToken;
    String endpoint;
    String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }
}
