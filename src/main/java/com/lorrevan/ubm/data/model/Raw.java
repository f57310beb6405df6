/*
 * Room entity for the table raws: each row stores a path, an integer status and ctime and mtime
 * strings for one record keyed by the pair tid and rid.
 */
package com.lorrevan.ubm.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The unique index on (tid, rid) rejects a second row with the same pair. How the conflict is
 * handled depends on the conflict mode of the DAO that inserts it.
 */
@Entity(tableName = "raws", indices = {@Index(value = {"tid", "rid"}, unique = true)})
public class Raw implements Serializable {
    // With autoGenerate, inserting a row whose id is 0 lets SQLite assign the next row id.
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String tid;
    public long rid;
    public String path;
    public int status;
    public String ctime;
    public String mtime;

    @Override
    public String toString() {
        return "Raw{" +
                        "tid=" + tid +
                ", rid=" + rid +
                ", path='" + path + '\'' +
                ", status=" + status +
                ", ctime='" + ctime + '\'' +
                ", mtime='" + mtime + '\'' +
                '}';
    }
}
