package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Stand-in for the 2D engine org.andengine (GLES2 API), which no registry serves here. Packs the
 * images largest first into a binary tree of free rectangles, keeping the border spacing from the
 * atlas's edges, the source spacing between images and the padding around each.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, A extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, A> {
	private final int mTextureAtlasBorderSpacing, mTextureAtlasSourceSpacing, mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
			final int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final A pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		final List<S> sources = new ArrayList<>(pTextureAtlasSources);
		sources.sort((a, b) -> Math.max(b.getTextureWidth(), b.getTextureHeight())
				- Math.max(a.getTextureWidth(), a.getTextureHeight()));
		final int border = mTextureAtlasBorderSpacing, spacing = mTextureAtlasSourceSpacing;
		final Node root = new Node(border, border, pTextureAtlas.getWidth() - 2 * border + spacing,
				pTextureAtlas.getHeight() - 2 * border + spacing);
		for (final S source : sources) {
			final int padding = mTextureAtlasSourcePadding;
			final Node node = root.insert(source.getTextureWidth() + 2 * padding + spacing,
					source.getTextureHeight() + 2 * padding + spacing);
			if (node == null) {
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + " x " + source.getTextureHeight()
						+ " image does not fit the atlas.");
			}
			source.setTexturePosition(node.mX + padding, node.mY + padding);
		}
	}

	private static class Node {
		private final int mX, mY, mWidth, mHeight;
		private Node mLeft, mRight;
		private boolean mUsed;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			mX = pX;
			mY = pY;
			mWidth = pWidth;
			mHeight = pHeight;
		}

		/** The free node that takes a pWidth x pHeight rectangle, split off this one; null when none can. */
		Node insert(final int pWidth, final int pHeight) {
			if (mLeft != null) {
				final Node node = mLeft.insert(pWidth, pHeight);
				return node != null ? node : mRight.insert(pWidth, pHeight);
			}
			if (mUsed || pWidth > mWidth || pHeight > mHeight) {
				return null;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mUsed = true;
				return this;
			}
			if (mWidth - pWidth > mHeight - pHeight) {
				mLeft = new Node(mX, mY, pWidth, mHeight);
				mRight = new Node(mX + pWidth, mY, mWidth - pWidth, mHeight);
			} else {
				mLeft = new Node(mX, mY, mWidth, pHeight);
				mRight = new Node(mX, mY + pHeight, mWidth, mHeight - pHeight);
			}
			return mLeft.insert(pWidth, pHeight);
		}
	}
}
