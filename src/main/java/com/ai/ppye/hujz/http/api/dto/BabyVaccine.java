/*
 * Holds one baby record paired with vaccination entries grouped into four lists, as public fields
 * with getters and setters that add no logic. BabyVaccine links one BabyBean to one
 * VaccinTimeDtoBean. The latter holds four lists of the same VaccinListBean type, so an entry has
 * the same shape whichever list it sits in. Nothing here validates, sorts or fills any value;
 * whatever is set is returned unchanged.
 */
package com.ai.ppye.hujz.http.api.dto;

import java.util.List;

public class BabyVaccine {
    /**
     * Both fields start null and stay null until set, and neither getter creates a default, so
     * callers must check before dereferencing either one.
     */
    public BabyBean baby;
    public VaccinTimeDtoBean vaccinTimeDto;

    public BabyBean getBaby() {
        return baby;
    }

    public VaccinTimeDtoBean getVaccinTimeDto() {
        return vaccinTimeDto;
    }

    public void setBaby(BabyBean baby) {
        this.baby = baby;
    }

    public void setVaccinTimeDto(VaccinTimeDtoBean vaccinTimeDto) {
        this.vaccinTimeDto = vaccinTimeDto;
    }

    public static class BabyBean {
        public String avatar;
        public String birthday;
        /**
         * This id is a primitive long, so an unset id reads as 0 rather than null, unlike the Long
         * id in MyBaby.
         */
        public long id;
        public String babyName;

        public String getAvatar() {
            return avatar;
        }

        public String getBabyName() {
            return babyName;
        }

        public String getBirthday() {
            return birthday;
        }

        public long getId() {
            return id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    public static class VaccinTimeDtoBean {
        /**
         * The four lists are separate references with no lazy creation, so any of them may be
         * null. Code that loops over them needs a null check, unlike ChangeCoupon.getCouponList,
         * which replaces null with an empty list.
         */
        public List<VaccinListBean> vaccinDayList;
        public List<VaccinListBean> vaccinWeekList;
        public List<VaccinListBean> vaccinYearList;
        public List<VaccinListBean> vaccinOverYearList;

        public List<VaccinListBean> getVaccinDayList() {
            return vaccinDayList;
        }

        public List<VaccinListBean> getVaccinOverYearList() {
            return vaccinOverYearList;
        }

        public List<VaccinListBean> getVaccinWeekList() {
            return vaccinWeekList;
        }

        public List<VaccinListBean> getVaccinYearList() {
            return vaccinYearList;
        }

        public void setVaccinDayList(List<VaccinListBean> vaccinDayList) {
            this.vaccinDayList = vaccinDayList;
        }

        public void setVaccinOverYearList(List<VaccinListBean> vaccinOverYearList) {
            this.vaccinOverYearList = vaccinOverYearList;
        }

        public void setVaccinWeekList(List<VaccinListBean> vaccinWeekList) {
            this.vaccinWeekList = vaccinWeekList;
        }

        public void setVaccinYearList(List<VaccinListBean> vaccinYearList) {
            this.vaccinYearList = vaccinYearList;
        }

        public static class VaccinListBean {
            public String vaccinTime;
            public String vaccinFunction;
            public String vaccinName;
            /**
             * id and status are primitives, so an entry built without them reports id 0 and status
             * 0, and that cannot be told apart from a real 0.
             */
            public long id;
            public int status;

            public long getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getVaccinFunction() {
                return vaccinFunction;
            }

            public String getVaccinName() {
                return vaccinName;
            }

            public String getVaccinTime() {
                return vaccinTime;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setVaccinFunction(String vaccinFunction) {
                this.vaccinFunction = vaccinFunction;
            }

            public void setVaccinName(String vaccinName) {
                this.vaccinName = vaccinName;
            }

            public void setVaccinTime(String vaccinTime) {
                this.vaccinTime = vaccinTime;
            }
        }
    }

}
