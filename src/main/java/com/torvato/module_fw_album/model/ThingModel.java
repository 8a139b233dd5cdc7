/*
 * Plain data holder that FwDatabaseHelper stores and returns. Only the id is final, so an edit
 * changes the other fields in place while the record keeps its identity.
 */
package com.torvato.module_fw_album.model;

/**
 * One record of the album: a named picture with its date, place and content. An empty img means
 * no picture.
 */
public class ThingModel {
    /**
     * The stored row's id. The tests pass -1 for a record not yet stored, and the database assigns
     * the real one.
     */
    private final int id;
    private String name;
    private String img;
    private String date;
    private String site;
    private String content;
    private boolean isEnd;

    /**
     * All seven values are taken as given, with no check: null or empty strings are kept exactly
     * as they are.
     */
    public ThingModel(int id, String name, String img, String date, String site, String content, boolean isEnd) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.date = date;
        this.site = site;
        this.content = content;
        this.isEnd = isEnd;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
