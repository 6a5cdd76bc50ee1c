/*
 * Room maps each private field to a column of the same name through its getter and setter pair, so
 * a new field needs both; rows go in through CardPhotoDao.insert and come back sorted by name or
 * filtered on isRecent.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One photo size ("card") of table card_detail: name, background and width x height in mm.
 */
@Entity(tableName = "card_detail")
public class CardPhoto {
    /**
     * Room assigns dbID on insert when it is left at 0, while id is a separate value the caller
     * sets and no constraint keeps unique.
     */
    @PrimaryKey(autoGenerate = true)
    private int dbID;
    private int id;
    private String nameCard;
    private String backgroundCard;
    private float width;
    private float height;
    /**
     * Stored as the column isRecent, which CardPhotoDao.getRecentCards filters on, so renaming the
     * field breaks that query.
     */
    private boolean isRecent;
    private boolean isCommon;

    public CardPhoto() {
    }

    public int getDbID() {
        return dbID;
    }

    public void setDbID(int dbID) {
        this.dbID = dbID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getBackgroundCard() {
        return backgroundCard;
    }

    public void setBackgroundCard(String backgroundCard) {
        this.backgroundCard = backgroundCard;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public boolean isCommon() {
        return isCommon;
    }

    public void setCommon(boolean common) {
        isCommon = common;
    }
}
