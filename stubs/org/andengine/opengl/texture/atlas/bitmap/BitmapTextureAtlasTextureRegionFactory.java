package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Makes each image's region from the asset's size. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** The region is placed when the atlas is built. */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			final Context pContext, final String pAssetPath) {
		final TextureRegion textureRegion = readAsset(pContext, pAssetPath, 0, 0);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(textureRegion);
		return textureRegion;
	}

	/** An image that does not fit the atlas at (pTextureX, pTextureY) is an IllegalArgumentException. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		final TextureRegion textureRegion = readAsset(pContext, pAssetPath, pTextureX, pTextureY);
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + textureRegion.getTextureWidth() > pBitmapTextureAtlas.getWidth()
				|| pTextureY + textureRegion.getTextureHeight() > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException("'" + assetPath(pAssetPath) + "' does not fit its atlas at ("
					+ pTextureX + ", " + pTextureY + ").");
		}
		return textureRegion;
	}

	private static String assetPath(final String pAssetPath) {
		return sAssetBasePath + pAssetPath;
	}

	private static TextureRegion readAsset(final Context pContext, final String pAssetPath, final int pTextureX,
			final int pTextureY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// A missing or unreadable asset throws here; AndEngine only logs the failure and still
		// returns a region.
		try (InputStream in = pContext.getAssets().open(assetPath(pAssetPath))) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset '" + assetPath(pAssetPath) + "'.", e);
		}
		return new TextureRegion(pTextureX, pTextureY, options.outWidth, options.outHeight);
	}
}
