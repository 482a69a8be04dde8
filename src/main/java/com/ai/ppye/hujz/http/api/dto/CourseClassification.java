package com.ai.ppye.hujz.http.api.dto;

import com.ai.ppye.dto.CourseClassifyDTO;

/**
 * A course category: the same fields as CourseClassifyDTO.
 */
public class CourseClassification extends CourseClassifyDTO {
}
