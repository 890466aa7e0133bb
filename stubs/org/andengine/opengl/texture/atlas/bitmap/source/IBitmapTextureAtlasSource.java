package org.andengine.opengl.texture.atlas.bitmap.source;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. An image to be placed in an atlas. */
public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();

	void setTexturePosition(int pTextureX, int pTextureY);
}
