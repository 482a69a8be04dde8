package com.ai.ppye.hujz.http.response;

public class NoDataHttpResponse {
}
