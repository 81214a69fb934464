/*
 * Holds the version strings that request objects put in their VERSION field, plus two int
 * constants that are both 0.
 */
package com.caltelio.apartmentsabc.tools;

public class ApiVersion {
    public static final String DEFAULT = "1.0";
    public static final String VALUE = "v1";
    public static final String SECOND = "v2";
    public static final String THIRD = "v3";
    public static final int IMAGE_BASE_URL = 0;
    public static final int headImageOptions = 0;
}
