// Stand-in for firebase-iid's InstanceIdResult (not served here): the result of FirebaseInstanceId.getInstanceId().
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
