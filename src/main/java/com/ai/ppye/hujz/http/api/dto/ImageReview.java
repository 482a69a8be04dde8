/*
 * Defines two unrelated holders: ImageReview wraps a single string, while the nested
 * ImageReviewBean models a tree of code, message and result. The result carries an overall
 * suggestion and a ScenesBean with three scenes. Pulp and terror each add a list of details with
 * label, score and suggestion, while politician has only a suggestion. No field of ImageReview
 * refers to ImageReviewBean, and no method reads across levels or combines suggestions; each
 * accessor returns only its own field.
 */
package com.ai.ppye.hujz.http.api.dto;

import java.util.List;

public class ImageReview {

    /**
     * A plain String; nothing here parses it into ImageReviewBean or checks its content.
     */
    public String imageReview;

    public String getImageReview() {
        return imageReview;
    }

    public void setImageReview(String imageReview) {
        this.imageReview = imageReview;
    }

    public static class ImageReviewBean {
        /**
         * The code is a boxed Integer, so an absent code is null. Comparing it to an int literal
         * unboxes it and throws NullPointerException in that case.
         */
        public Integer code;
        public String message;
        public ResultBean result;

        public Integer getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            public ScenesBean scenes;
            /**
             * This top-level suggestion is stored apart from the per-scene and per-detail
             * suggestions below. Setting one never updates the others, so code that needs a single
             * verdict must choose which one to read.
             */
            public String suggestion;

            public ScenesBean getScenes() {
                return scenes;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public void setScenes(ScenesBean scenes) {
                this.scenes = scenes;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }

            /**
             * Each scene field may be null when not set. A chain such as
             * getScenes().getPulp().getSuggestion() therefore needs a null check at each step:
             * result, scenes, then scene.
             */
            public static class ScenesBean {
                public PulpBean pulp;
                public PoliticianBean politician;
                public TerrorBean terror;

                public PoliticianBean getPolitician() {
                    return politician;
                }

                public PulpBean getPulp() {
                    return pulp;
                }

                public TerrorBean getTerror() {
                    return terror;
                }

                public void setPolitician(PoliticianBean politician) {
                    this.politician = politician;
                }

                public void setPulp(PulpBean pulp) {
                    this.pulp = pulp;
                }

                public void setTerror(TerrorBean terror) {
                    this.terror = terror;
                }

                public static class PulpBean {
                    public String suggestion;
                    /**
                     * details may be null or empty. Each entry keeps its own label, score and
                     * suggestion, and the list is returned exactly as it was set.
                     */
                    public List<DetailsBean> details;

                    public List<DetailsBean> getDetails() {
                        return details;
                    }

                    public String getSuggestion() {
                        return suggestion;
                    }

                    public void setDetails(List<DetailsBean> details) {
                        this.details = details;
                    }

                    public void setSuggestion(String suggestion) {
                        this.suggestion = suggestion;
                    }

                    /**
                     * Nested inside PulpBean, so its full name is
                     * ImageReview.ImageReviewBean.ResultBean.ScenesBean.PulpBean.DetailsBean.
                     */
                    public static class DetailsBean {
                        public String label;
                        /**
                         * The score is a nullable Double; no range check or rounding is applied
                         * here.
                         */
                        public Double score;
                        public String suggestion;

                        public String getLabel() {
                            return label;
                        }

                        public Double getScore() {
                            return score;
                        }

                        public String getSuggestion() {
                            return suggestion;
                        }

                        public void setLabel(String label) {
                            this.label = label;
                        }

                        public void setScore(Double score) {
                            this.score = score;
                        }

                        public void setSuggestion(String suggestion) {
                            this.suggestion = suggestion;
                        }
                    }
                }

                /**
                 * Unlike the other two scenes, this one has no details list, only a suggestion.
                 */
                public static class PoliticianBean {
                    public String suggestion;

                    public String getSuggestion() {
                        return suggestion;
                    }

                    public void setSuggestion(String suggestion) {
                        this.suggestion = suggestion;
                    }
                }

                public static class TerrorBean {
                    public String suggestion;
                    public List<DetailsBeanX> details;

                    public List<DetailsBeanX> getDetails() {
                        return details;
                    }

                    public String getSuggestion() {
                        return suggestion;
                    }

                    public void setDetails(List<DetailsBeanX> details) {
                        this.details = details;
                    }

                    public void setSuggestion(String suggestion) {
                        this.suggestion = suggestion;
                    }

                    /**
                     * Same three fields as DetailsBean but a separate type, so a List<DetailsBean>
                     * cannot be passed to TerrorBean.setDetails without copying each entry.
                     */
                    public static class DetailsBeanX {
                        public String label;
                        public Double score;
                        public String suggestion;

                        public String getLabel() {
                            return label;
                        }

                        public Double getScore() {
                            return score;
                        }

                        public String getSuggestion() {
                            return suggestion;
                        }

                        public void setLabel(String label) {
                            this.label = label;
                        }

                        public void setScore(Double score) {
                            this.score = score;
                        }

                        public void setSuggestion(String suggestion) {
                            this.suggestion = suggestion;
                        }
                    }
                }
            }
        }
    }
}
