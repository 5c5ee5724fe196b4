/*
 * Plain data holder for an update or version record, with a getter and setter for each field. It
 * has no validation and no behaviour. Until a setter runs, int fields hold 0 and String fields
 * hold null. The times are kept as strings, so nothing here parses or compares them.
 */
package com.jalrevio.mastermind.entity;

public class UpdateEntity {

    private int id;
    private String versionMaxName;
    private String downUrl;
    private String newVersionName;
    private String newVersionDesc;
    private String createTime;
    private String updateTime;
    /**
     * Stored as a raw int. This class gives its values no meaning and does no range check.
     */
    private int upgradeType;
    private int appPlatform;
    private String versionMinName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersionMaxName() {
        return versionMaxName;
    }

    public void setVersionMaxName(String versionMaxName) {
        this.versionMaxName = versionMaxName;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public String getNewVersionDesc() {
        return newVersionDesc;
    }

    public void setNewVersionDesc(String newVersionDesc) {
        this.newVersionDesc = newVersionDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public int getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(int appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getVersionMinName() {
        return versionMinName;
    }

    /**
     * Stores the value as given. Nothing in this class checks it against versionMaxName.
     */
    public void setVersionMinName(String versionMinName) {
        this.versionMinName = versionMinName;
    }
}
