/*
 * Pairs two lists for one category screen: a flat list of CategoryItem and a list of
 * SongCategorySection. They are set together by the two-argument constructor or one at a time by
 * the setters.
 */
package com.ai.ppye.dto.bean;

import java.util.List;

import unnamed.CategoryItem;
import unnamed.SongCategorySection;

public class GrindingEarsCategoryBean {

    public List<CategoryItem> mOneEntityList;
    public List<SongCategorySection> mTwoEntityList;

    /**
     * Keeps the given list references as they are, so later changes to those lists show through
     * this bean, and a null argument stays null.
     */
    public GrindingEarsCategoryBean(List<CategoryItem> oneEntityList, List<SongCategorySection> twoEntityList) {
        mOneEntityList = oneEntityList;
        mTwoEntityList = twoEntityList;
    }

    public List<CategoryItem> getOneEntityList() {
        return mOneEntityList;
    }

    public List<SongCategorySection> getTwoEntityList() {
        return mTwoEntityList;
    }

    public void setOneEntityList(List<CategoryItem> oneEntityList) {
        mOneEntityList = oneEntityList;
    }

    public void setTwoEntityList(List<SongCategorySection> twoEntityList) {
        mTwoEntityList = twoEntityList;
    }

    public GrindingEarsCategoryBean() {
    }
}
