package com.ai.ppye.adapter.entity;

public class ShopCartListEntity {
}
