package com.caltelio.apartmentsabc.tools.im;

public class ImHelper {
    public static void logout() {
    }
}
