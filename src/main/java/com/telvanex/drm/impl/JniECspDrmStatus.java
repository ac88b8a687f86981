/*
 * Outcome codes returned to the native core for a forwarded HTTP request.
 */
package com.telvanex.drm.impl;

/** What JniCDxJniHttpAgent.SendRequest answers the native core. */
public enum JniECspDrmStatus {
    CSP_DRM_SUCCESS,
    CSP_ERROR_BAD_ARGUMENTS,
    CSP_ERROR_CANNOT_CONNECT_TO_SERVER,
    CSP_ERROR_NO_INTERNET_CONNECTION,
    CSP_ERROR_COMMUNICATION_FAILURE,
    CSP_ERROR_GENERAL_FAILURE
}
