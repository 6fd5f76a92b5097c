/*
 * Stand-in for the unserved Firestore SDK: only the members the app's RemoteErrorInterceptor calls
 * (getInstance, collection/document paths, set), keeping each document's last set map in memory,
 * plus DocumentReference.data to read it back.
 */
package com.google.firebase.firestore

import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {
    internal val documents = ConcurrentHashMap<String, Map<String, Any?>>()

    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    fun document(id: String) = DocumentReference(db, "$path/$id")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    fun collection(id: String) = CollectionReference(db, "$path/$id")

    /** Replaces the whole document, as the real set() does. */
    fun set(data: Map<String, Any?>) {
        db.documents[path] = HashMap(data)
    }

    /** The map last set on this document, or null if none was. */
    val data: Map<String, Any?>? get() = db.documents[path]
}
