/*
 * Request methods JniCDxHttpRequest decodes; anything not POST maps to GET.
 */
package com.telvanex.drm.impl;

public enum JniEDxHttpMethod {
    DX_HTTP_METHOD_GET,
    DX_HTTP_METHOD_POST
}
