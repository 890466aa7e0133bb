package org.andengine.opengl.texture.region;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. A part of a texture atlas: its place and size. */
public interface ITextureRegion {
	float getTextureX();

	float getTextureY();

	float getWidth();

	float getHeight();
}
