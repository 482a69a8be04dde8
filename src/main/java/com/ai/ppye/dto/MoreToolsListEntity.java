/*
 * Models one row of a mixed-type list built on the adapter library's MultiItemEntity. The
 * two-argument constructor makes a content row with a name and an icon resource id, while the
 * no-argument constructor makes a coming-soon row with a null name and icon 0. getItemType returns
 * the stored type, and the adapter uses it to choose a layout per row.
 */
package com.ai.ppye.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MoreToolsListEntity implements MultiItemEntity {


    /**
     * SOURCE retention means the annotation itself is dropped at compile time; only its int
     * constants are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {

        //正文内容
        int CONTENT = 1;

        //即将上线
        int COMING_SOON = 2;

    }

    public String name;

    /**
     * An Android resource id; 0 means no icon was set.
     */
    public int iconRes;

    public int itemType;


    public MoreToolsListEntity(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
        // 1 is the value of ItemType.CONTENT.
        this.itemType = 1;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MoreToolsListEntity() {
        // 2 is the value of ItemType.COMING_SOON, and there is no setter for itemType, so the
        // constructor alone fixes the kind of row.
        this.itemType = 2;
    }
}
