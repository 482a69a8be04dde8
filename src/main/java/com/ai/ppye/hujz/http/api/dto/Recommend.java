package com.ai.ppye.hujz.http.api.dto;

import java.math.BigDecimal;

public class Recommend {

    public Long id;
    public String img;
    public String title;
    public String subTitle;
    public BigDecimal price;
    public Integer purchaseAmount;
    public String label;
    public Integer isBuy;
    public Integer type;

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getLabel() {
        return label;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public Integer getType() {
        return type;
    }
}
