// Stand-in for the AWS SDK's CannedAccessControlList (aws-android-sdk is not served here): sent as the x-amz-acl header of an upload.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    Private("private");

    private final String header;

    CannedAccessControlList(String header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return header;
    }
}
