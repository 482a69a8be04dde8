/*
 * Models a two-level song category tree. The root holds a list of first-level classes, and each
 * first-level class holds its second-level classes in getSongSecondClassDto. Both levels carry
 * display data (name, description, image, sort number), and second-level entries add counts and a
 * label. Lists are returned as stored and may be null. Nothing here sorts by sortNumber, so
 * entries keep the order in which they were set.
 */
package com.ai.ppye.dto;

import java.util.List;

public class Dto {

    /**
     * May be null when no categories were set, so callers must check it before iterating.
     */
    public List<SongOneClassDtosBean> songOneClassDtos;

    public List<SongOneClassDtosBean> getSongOneClassDtos() {
        return songOneClassDtos;
    }

    public void setSongOneClassDtos(List<SongOneClassDtosBean> songOneClassDtos) {
        this.songOneClassDtos = songOneClassDtos;
    }

    public static class SongOneClassDtosBean {
        /**
         * desc : 分享音乐
         * name : 音乐新闻
         * oneClassId : 4
         * sortNumber : 88
         */

        public String desc;
        public String img;
        public String name;
        public int oneClassId;
        /**
         * sortNumber is stored data only; this class never reorders the list by it.
         */
        public int sortNumber;
        /**
         * The field name itself starts with get, so its accessors are getGetSongSecondClassDto and
         * setGetSongSecondClassDto; a bean-based mapper derives the property name
         * getSongSecondClassDto from them, which matches the field.
         */
        public List<GetSongSecondClassDtoBean> getSongSecondClassDto;

        public String getDesc() {
            return desc;
        }

        public List<GetSongSecondClassDtoBean> getGetSongSecondClassDto() {
            return getSongSecondClassDto;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getOneClassId() {
            return oneClassId;
        }

        public int getSortNumber() {
            return sortNumber;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGetSongSecondClassDto(List<GetSongSecondClassDtoBean> getSongSecondClassDto) {
            this.getSongSecondClassDto = getSongSecondClassDto;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOneClassId(int oneClassId) {
            this.oneClassId = oneClassId;
        }

        public void setSortNumber(int sortNumber) {
            this.sortNumber = sortNumber;
        }

        /**
         * A second-level class nested under its first-level parent, with its own id classBId that
         * is independent of the parent's oneClassId.
         */
        public static class GetSongSecondClassDtoBean {
            /**
             * browseAmount : 0
             * classBId : 1
             * desc : 1mmmm
             * fullName : AAAA啊
             * label : 1111
             * name : AAAA啊
             * songNumber : 0
             * songOneClassDtos : null
             * sortNumber : 2
             */

            public int browseAmount;
            public int classBId;
            public String desc;
            /**
             * fullName and name are separate fields; nothing copies one into the other, even where
             * the notes show equal values.
             */
            public String fullName;
            public String img;
            public String label;
            public String name;
            public int songNumber;
            /**
             * Typed as Object and shown as null in the notes, so any value stored here stays
             * untyped and a reader must check for null and cast.
             */
            public Object songOneClassDtos;
            public int sortNumber;

            public int getBrowseAmount() {
                return browseAmount;
            }

            public int getClassBId() {
                return classBId;
            }

            public String getDesc() {
                return desc;
            }

            public String getFullName() {
                return fullName;
            }

            public String getImg() {
                return img;
            }

            public String getLabel() {
                return label;
            }

            public String getName() {
                return name;
            }

            public int getSongNumber() {
                return songNumber;
            }

            /**
             * Returns the untyped field as is; nothing converts it to SongOneClassDtosBean or a
             * list of them.
             */
            public Object getSongOneClassDtos() {
                return songOneClassDtos;
            }

            public int getSortNumber() {
                return sortNumber;
            }

            public void setBrowseAmount(int browseAmount) {
                this.browseAmount = browseAmount;
            }

            public void setClassBId(int classBId) {
                this.classBId = classBId;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSongNumber(int songNumber) {
                this.songNumber = songNumber;
            }

            public void setSongOneClassDtos(Object songOneClassDtos) {
                this.songOneClassDtos = songOneClassDtos;
            }

            public void setSortNumber(int sortNumber) {
                this.sortNumber = sortNumber;
            }
        }
    }
}
