package com.ai.ppye.dto;

public class QiuNiuDTO {
}
