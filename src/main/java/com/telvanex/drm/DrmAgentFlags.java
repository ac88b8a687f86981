/*
 * Declares an empty interface with no constants or methods.
 */
package com.telvanex.drm;

public interface DrmAgentFlags {

}
