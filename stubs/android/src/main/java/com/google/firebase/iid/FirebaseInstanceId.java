// Stand-in for Firebase instance IDs: a token made on the device, with no network.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
  private static final String TOKEN = UUID.randomUUID().toString();

  private FirebaseInstanceId() {
  }

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  /** The same random token for the whole process; never null. */
  public String getToken() {
    return TOKEN;
  }
}
