package com.obdatro.obrorex.utils;

/**
 * Stand-in for the platform's router error.
 */
public class ExternalServicesRouterException extends Exception {
}
