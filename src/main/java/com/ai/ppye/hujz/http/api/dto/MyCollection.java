package com.ai.ppye.hujz.http.api.dto;

public class MyCollection {
}
