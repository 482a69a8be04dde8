package com.ai.ppye.hujz.http.api.dto;

/**
 * A recommended course: the same fields as a course row of CourseIndex.
 */
public class Recommend extends CourseIndex.CourseClassDtosBean {
}
