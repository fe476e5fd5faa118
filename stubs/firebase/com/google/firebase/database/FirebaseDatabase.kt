// Stand-in for Firebase Realtime Database (not served by the registry): only the members the app
// calls. Values are kept in memory by path, where a test can read them; nothing leaves the machine.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    /** Every value written, by its full path ("a/b/c"). */
    val values = LinkedHashMap<String, Any?>()

    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {

    fun child(pathString: String) = DatabaseReference(database, "$path/${pathString.trim('/')}")

    fun setValue(value: Any?) {
        synchronized(database) { database.values[path] = value }
    }

    fun updateChildren(update: Map<String, Any?>) {
        update.forEach { (key, value) -> child(key).setValue(value) }
    }
}
