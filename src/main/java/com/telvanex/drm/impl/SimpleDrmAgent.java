/*
 * A final DrmAgent subclass implementing DrmAgentExtension, with no members of its own.
 */
package com.telvanex.drm.impl;

import com.telvanex.drm.DrmAgentExtension;

public final class SimpleDrmAgent extends DrmAgent implements DrmAgentExtension {


}
