package com.telvanex.drm.impl;

/** A message that the DRM core may hand back to show to the user; no file reads one. */
public class JniDrmUserMessage {
}
