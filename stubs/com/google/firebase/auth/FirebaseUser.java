/* Stand-in for Auth's FirebaseUser (see FirebaseAuth): the user's id. */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
