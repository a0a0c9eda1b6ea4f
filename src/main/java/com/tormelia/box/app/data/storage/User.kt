/*
 * Room row for a user keyed by an integer uid, with nullable first and last names stored under
 * snake_case column names.
 */
package com.tormelia.box.app.data.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class User(
        @PrimaryKey val uid: Int,
        @ColumnInfo(name = "first_name") val firstName: String?,
        @ColumnInfo(name = "last_name") val lastName: String?
)
