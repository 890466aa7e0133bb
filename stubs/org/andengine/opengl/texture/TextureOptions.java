package org.andengine.opengl.texture;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. */
public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
