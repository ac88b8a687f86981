/*
 * Declares an interface that adds no members to VOCommonDrmAgent.
 */
package com.telvanex.drm;

public interface ExtendedDrmAgent extends VOCommonDrmAgent {

}
