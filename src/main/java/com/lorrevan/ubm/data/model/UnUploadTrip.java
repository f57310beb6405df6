/*
 * Plain public-field record holding a trip's numeric ids, time text and status.
 */
package com.lorrevan.ubm.data.model;

public class UnUploadTrip {
    public int id;
    public int uid;
    public int vid;
    public String ctime;
    public int status;
    public String trip_id;
}
