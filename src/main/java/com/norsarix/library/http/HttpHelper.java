/*
 * Two mutable static strings, shared by everything in the process.
 */
package com.norsarix.library.http;

/**
 * Server address and the signed-in session. R_HOST comes from the system property ppye.host and
 * defaults to a server on this machine.
 */
public class HttpHelper {

    public static String R_HOST = System.getProperty("ppye.host", "http://127.0.0.1:8080/");

    /**
     * Starts empty; any code may reassign it.
     */
    public static String sessionId = "";
}
