/*
 * Ordinals carry meaning across the native boundary, so the constants must keep their order.
 * Inserting, removing or reordering one shifts every later code, and the reserved placeholders
 * hold unused ordinals in place.
 */
package com.telvanex.exceptions;

/**
 * Status codes shared with the native core, which passes them by ordinal: DrmHelperUtils.sanityCheck
 * fixes BAD_ARGUMENTS at 2, SECURITY_MISSING_PERMISSION at 8, DRM_TRUSTED_TIME_NOT_SET at 15,
 * FILE_ACCESS at 24 and INVALID_CODE at 27. Places that no file names are RESERVED_n.
 */
public enum VOStatusCode {
    SUCCESS,
    ERROR_GENERAL_FAILURE,
    ERROR_BAD_ARGUMENTS,
    ERROR_NOT_INITIALIZED,
    ERROR_OPERATION_ABORTED,
    /**
     * These placeholders fill ordinals 5 to 7, keeping ERROR_SECURITY_MISSING_PERMISSION at 8.
     */
    RESERVED_5,
    RESERVED_6,
    RESERVED_7,
    ERROR_SECURITY_MISSING_PERMISSION,
    ERROR_NETWORK_COMMUNICATION_FAILURE,
    ERROR_NETWORK_SERVER_NOT_REACHABLE,
    ERROR_NETWORK_NO_INTERNET_CONNECTION,
    RESERVED_12,
    RESERVED_13,
    RESERVED_14,
    ERROR_DRM_TRUSTED_TIME_NOT_SET,
    /** The licence server answered, but no licence came of it. */
    ERROR_DRM_LICENSE_REFUSED,
    RESERVED_17,
    RESERVED_18,
    RESERVED_19,
    RESERVED_20,
    RESERVED_21,
    RESERVED_22,
    RESERVED_23,
    ERROR_FILE_ACCESS,
    RESERVED_25,
    RESERVED_26,
    INVALID_CODE
}
