/*
 * Declares an interface that adds no members to VOCommonDrmAgent.
 */
package com.telvanex.drm;

public interface LegacyDrmAgent extends VOCommonDrmAgent {

}
