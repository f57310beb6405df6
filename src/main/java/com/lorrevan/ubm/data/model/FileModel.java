/*
 * Pairs a user id and a trip id with a list of files, each given by a name and an MD5 string.
 */
package com.lorrevan.ubm.data.model;

import java.util.List;

public class FileModel {
    public String userId;
    public String tripId;
    public List<FileItem> list;

    /**
     * FileItem is an inner, non-static class, so each instance needs an enclosing FileModel to be
     * created.
     */
    public class FileItem {
        public String fileName;
        public String fileMd5;

        @Override
        public String toString() {
            return "FileModel{" +
                    "fileName='" + fileName + '\'' +
                    ", fileMd5='" + fileMd5 + '\'' +
                    '}';
        }
    }
}
