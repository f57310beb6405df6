/*
 * Room entity for the table trips: each row records one trip by tid and uid, with an integer
 * status and ctime and mtime strings.
 */
package com.lorrevan.ubm.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on (tid, uid) allows a given trip id only once per user, while the row id is
 * assigned by SQLite when id is 0 on insert.
 */
@Entity(tableName = "trips", indices = {@Index(value = {"tid", "uid"}, unique = true)})
public class Trip {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String uid;
    public String tid;
    public int status;
    public String ctime;
    public String mtime;

    @Override
    public String toString() {
        return "Trip{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", tid='" + tid + '\'' +
                ", status=" + status +
                ", ctime='" + ctime + '\'' +
                ", mtime='" + mtime + '\'' +
                '}';
    }
}
