/*
 * Holds a point total together with a list of point entries, each with its own name, time text,
 * type code and amount; only the entry list can be replaced through a setter.
 */
package com.ai.ppye.dto;

import java.util.List;

public class MyPointDTO {

    public int point;
    public List<PointListBean> pointList;

    public int getPoint() {
        return point;
    }

    public List<PointListBean> getPointList() {
        return pointList;
    }

    public void setPointList(List<PointListBean> pointList) {
        this.pointList = pointList;
    }

    public static class PointListBean {

        public String name;
        public String createTime;
        public int type;
        /**
         * Points of this single entry, separate from the outer point total.
         */
        public int point;

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public int getPoint() {
            return point;
        }
    }
}
