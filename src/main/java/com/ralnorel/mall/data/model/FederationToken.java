package com.ralnorel.mall.data.model;

/** Temporary object-storage credentials for the avatar upload (Bll.Mall.User.User.getSts). */
public class FederationToken {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String Expiration;
    public String Domain;
    public String StorePath;

    /** The object key of fileName; the uploaded picture is then at http://Domain/StorePath/fileName. */
    public String getServicePath(String fileName) {
        return StorePath + "/" + fileName;
    }
}
