package org.andengine.opengl.vbo;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Nothing is drawn here, so it holds no buffers. */
public class VertexBufferObjectManager {
}
