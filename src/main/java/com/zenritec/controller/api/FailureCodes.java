/*
 * Lists the failure kinds given to a response listener's failure callback.
 */
package com.zenritec.controller.api;

public enum FailureCodes {
    NO_INTERNET,
    RESPONSE_NULL,
    API_ERROR,
    STATUS_0
}
