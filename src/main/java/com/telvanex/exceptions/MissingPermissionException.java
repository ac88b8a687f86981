/*
 * Defines the exception for missing permissions; both constructors end in the array form, which
 * sets the status code ERROR_SECURITY_MISSING_PERMISSION with no message.
 */
package com.telvanex.exceptions;

/**
 * Thrown when required permissions are missing.
 */
public final class MissingPermissionException extends VOStatusException {
    public MissingPermissionException(String permission) {
        this(new String[] { permission });
    }

    public MissingPermissionException(String[] permissions) {
        // The status code is the same whatever permission names are passed.
        super(VOStatusCode.ERROR_SECURITY_MISSING_PERMISSION);
    }
}
