// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase here). The in-memory tree
// has no permissions or network, so no read is ever cancelled and none of these is made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
