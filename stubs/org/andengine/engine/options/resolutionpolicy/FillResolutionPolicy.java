package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. The camera is stretched over the whole surface. */
public class FillResolutionPolicy {
}
