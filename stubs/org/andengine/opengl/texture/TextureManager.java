package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. There is no GPU here: it keeps the textures that are loaded. */
public class TextureManager {
	private final Set<BitmapTextureAtlas> mTexturesLoaded = new LinkedHashSet<>();

	public void loadTexture(final BitmapTextureAtlas pTexture) {
		mTexturesLoaded.add(pTexture);
	}
}
